/*
 * Accepts an address only when it is non-empty and Android's email pattern matches the whole
 * string.
 */
package com.jalderex.core.domain.interactor.common

import android.util.Patterns

class ValidateEmailInteractor {
    fun execute(email: String): Boolean {
        return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
