/*
 * A (Throwable) -> Unit singleton that accepts any throwable and has no side effects.
 */
package com.jalderex.rentalsscheduler.ui

internal object RentalsCardViewModelLoadSchedulesError :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Failures are ignored.
    }
}
