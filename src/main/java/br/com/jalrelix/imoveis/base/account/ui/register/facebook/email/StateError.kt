/*
 * Error state that carries the ErrorModel used for retry. equals and hashCode look only at
 * retryError and ignore the enabled flag, so two errors with equal models compare equal.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.facebook.email

import errors.ErrorModel

class StateError(enabled: Boolean) : RegisterFacebookEmailOptionBase(enabled) {
    var retryError: ErrorModel? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateError) return false
        return retryError == other.retryError
    }

    override fun hashCode(): Int = retryError!!.hashCode()

    override fun toString(): String = "StateError(retryError=$retryError)"
}
