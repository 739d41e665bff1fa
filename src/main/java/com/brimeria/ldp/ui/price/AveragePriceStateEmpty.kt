package com.brimeria.ldp.ui.price

/**
 * The state before any average price has been requested.
 */
object AveragePriceStateEmpty : AveragePriceState()
