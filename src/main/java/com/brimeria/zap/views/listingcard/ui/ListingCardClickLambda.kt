package com.brimeria.zap.views.listingcard.ui

/**
 * Lambda for gallery click callback.
 */
internal class ListingCardClickLambda(
    private val onCardClicked: Function0<Unit>
) : Function1<Int, Unit> {
    /**
     * The image index is dropped, so a tap on any image acts as a card click.
     */
    override fun invoke(index: Int) {
        onCardClicked()
    }
}
