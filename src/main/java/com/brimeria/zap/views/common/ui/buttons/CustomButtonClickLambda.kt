package com.brimeria.zap.views.common.ui.buttons

/**
 * Loading state is fixed at construction; create a new instance when it changes.
 */
internal class CustomButtonClickLambda(
    private val onClick: () -> Unit,
    private val isLoading: Boolean
) : () -> Unit {

    // Clicks are ignored while the button shows its progress indicator
    override fun invoke() {
        if (!isLoading) onClick()
    }
}
