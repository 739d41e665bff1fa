/*
 * A failure state that carries an error model for retry. Equality and hashing use only retryError
 * and ignore isFinished.
 */
package br.com.jalrelix.imoveis.base.account.ui.password.change.change

import errors.ErrorModel

internal class StateError(isFinished: Boolean) : PasswordChangeOptionBase(isFinished) {

    /**
     * Must be assigned before equals, hashCode or toString run, or they throw
     * UninitializedPropertyAccessException.
     */
    lateinit var retryError: ErrorModel

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateError) return false
        if (retryError != other.retryError) return false

        return true
    }

    override fun hashCode(): Int {
        return retryError.hashCode()
    }

    override fun toString(): String {
        return "StateError(" +
            "retryError=$retryError" +
            ")"
    }
}
