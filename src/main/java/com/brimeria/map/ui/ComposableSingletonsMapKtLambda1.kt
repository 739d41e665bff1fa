/*
 * Holds one shared composable lambda that only calls UserLocation with no arguments.
 */
package com.brimeria.map.ui

import androidx.compose.runtime.Composable

internal val ComposableSingletonsMapKtLambda1: @Composable () -> Unit =
    { UserLocation() }
