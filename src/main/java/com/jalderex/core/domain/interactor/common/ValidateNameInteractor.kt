/*
 * Accepts a name only when it has at least two characters.
 */
package com.jalderex.core.domain.interactor.common

class ValidateNameInteractor {
    fun execute(name : String) : Boolean {
        return name.isNotEmpty() && name.length > 1
    }
}
