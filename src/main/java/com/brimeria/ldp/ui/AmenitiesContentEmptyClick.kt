package com.brimeria.ldp.ui

// No-op click handler used as the default for AmenitiesContent.
internal object AmenitiesContentEmptyClick : () -> Unit {
    /**
     * One shared instance; calling it any number of times has no effect.
     */
    override fun invoke() {
    }
}
