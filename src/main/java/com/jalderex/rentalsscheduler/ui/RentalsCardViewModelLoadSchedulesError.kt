package com.jalderex.rentalsscheduler.ui

internal object RentalsCardViewModelLoadSchedulesError :
    kotlin.jvm.functions.Function1<Throwable, Unit> {
    /**
     * Swallows every Throwable, recording nothing and leaving state unchanged.
     */
    override fun invoke(throwable: Throwable) {
        // Failures are ignored.
    }
}
