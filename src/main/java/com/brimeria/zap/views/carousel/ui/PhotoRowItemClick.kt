/*
 * Click handler for one photo in a row; it reports index plus one, so index 0 reports 1.
 */
package com.brimeria.zap.views.carousel.ui

private class PhotoRowItemClick(
    private val index: Int,
    private val onMosaicClicked: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onMosaicClicked(index + 1)
    }
}
