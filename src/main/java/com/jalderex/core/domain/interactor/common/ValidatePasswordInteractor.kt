/*
 * Accepts a non-empty password at least minLength long, eight unless given.
 */
package com.jalderex.core.domain.interactor.common

class ValidatePasswordInteractor {

    fun execute(password: String, minLength: Int = 8): Boolean {
        return password.isNotEmpty() && password.length >= minLength
    }
}
