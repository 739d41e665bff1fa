package com.brimeria.ldp.ui.price

import androidx.compose.runtime.compositionLocalOf

/**
 * Where the listing's price sits in its estimated range: the lower, middle or upper third
 * (resolveStatus in AveragePriceScreens).
 */
enum class AveragePriceStatus {
    BELOW_AVERAGE,
    ON_AVERAGE,
    ABOVE_AVERAGE;

    /**
     * What the thermometer's track shows: the range (Success, or Updated after a new estimate) or
     * no estimate (Unavailable).
     */
    sealed class State {
        /** Whether the price shown comes from the user's price feedback; no state carries one yet. */
        fun getIsPriceFeedback(): Boolean = false
    }

    object Success : State()

    object Updated : State()

    object Unavailable : State()
}

/**
 * The track state RangeThermometer draws. The thermometer is only shown for a loaded range, so
 * outside a provider it is [AveragePriceStatus.Success].
 */
val LocalAveragePriceStatus = compositionLocalOf<AveragePriceStatus.State> { AveragePriceStatus.Success }
