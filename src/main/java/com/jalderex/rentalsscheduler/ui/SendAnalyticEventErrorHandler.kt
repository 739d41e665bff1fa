/*
 * Ignores every throwable, and getInstance always returns the same shared instance, so a failed
 * analytics call leaves the state untouched.
 */
package com.jalderex.rentalsscheduler.ui

internal class SendAnalyticEventErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}

    companion object {
        private val instance = SendAnalyticEventErrorHandler()

        fun getInstance() = instance

    }

}
