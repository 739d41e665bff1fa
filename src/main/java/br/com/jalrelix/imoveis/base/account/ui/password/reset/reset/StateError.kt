/*
 * Holds the state for an unexpected reset failure. Equality and hashing use only retryError, so
 * isLoading is ignored.
 */
package br.com.jalrelix.imoveis.base.account.ui.password.reset.reset

import errors.ErrorModel

class StateError(isLoading: Boolean) : ResetOptionBase(isLoading) {
    /**
     * This must be assigned before equals, hashCode or toString is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var retryError : ErrorModel

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateError) return false
        return retryError == other.retryError
    }

    override fun hashCode(): Int = retryError.hashCode()

    override fun toString(): String = "StateError(retryError=$retryError)"
}
