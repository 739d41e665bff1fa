/*
 * Lists the destinations an event can be routed to, grouped as internal or external, with
 * getRoutes returning all three.
 */
package com.brimeria.analytics.domain.model

sealed class EventRoute {
    sealed class Internal : EventRoute() {
        object LURKER : Internal()
    }

    sealed class External : EventRoute() {
        object FIREBASE : External()
        object GA : External()
    }

    companion object {
        /**
         * Returns the routes in a fixed order: LURKER, then FIREBASE, then GA.
         */
        fun getRoutes(): List<EventRoute> = listOf(
            Internal.LURKER, External.FIREBASE, External.GA
        )
    }
}
