/*
 * Error state holding the ErrorModel for a retry. Equality and hashing use only retryError, so the
 * loading flag never affects comparison.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.email

import errors.ErrorModel

class StateError(loading: Boolean) : EmailState(loading) {

    var retryError: ErrorModel? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateError) return false
        return retryError == other.retryError
    }

    override fun hashCode(): Int = retryError!!.hashCode()

    override fun toString(): String = "StateError(retryError=$retryError)"
}
