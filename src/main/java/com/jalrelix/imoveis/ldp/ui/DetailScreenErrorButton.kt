/*
 * Draws a primary button labelled with the error title string from the activity's resources;
 * tapping it runs DetailScreenFetchRetryAction, which fetches the listing again.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources7.R
import com.brimeria.designsystem.components.zap.button.ButtonPrimary

internal class DetailScreenErrorButton(private val activity: ListingDetailPageActivity) {
    @Composable
    public operator fun invoke(modifier: Modifier) {
        ButtonPrimary(activity.getString(R.string.error_button_title), modifier = modifier, onClick = DetailScreenFetchRetryAction(activity))
    }
}
