/*
 * Click handler that reports index 0 to onMosaicClicked, whatever was clicked.
 */
package com.brimeria.zap.views.carousel.ui

private class MosaicGalleryFirstClick(
    private val onMosaicClicked: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onMosaicClicked(0)
    }
}
