/*
 * Shows the review screen's bottom action bar when state.bottomBarState is Visible and nothing
 * when it is Gone. The bar's button calls onSendReviewClicked, and because the function is private
 * it can be called only from inside its own file.
 */
package com.brimeria.ldp.ui.review

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brimeria.ldp.entity.review.state.ReviewScreenState
import resourceprovider.ComposableResourceProvider

@Composable
private fun BottomBar(
    composableResourceProvider: ComposableResourceProvider,
    state: ReviewScreenState,
    onSendReviewClicked: () -> Unit
) = dynamicComposableResource(composableResourceProvider) {
    when (state.bottomBarState) {
        // The inner BottomBar call takes its own parameter list, separate from this function's,
        // and with() makes composableResourceProvider its implicit receiver.
        BottomBarState.Visible -> with(composableResourceProvider) {
            BottomBar(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(Res.string.ldp_review_action_label),
                trailingIconResource = Res.assets.iconDsSend,
                containerType = ContainerType.Form.Listing.Submit,
                expandable = false,
                showDivider = true,
                onButtonClicked = onSendReviewClicked,
            )
        }

        // Gone emits no UI, so the bottom slot stays empty.
        BottomBarState.Gone -> Unit
    }
}
