package br.com.jalrelix.imoveis.ui.activities

import com.google.android.material.snackbar.Snackbar

/** Tells the result page that the campaign message was closed once its snackbar goes away. */
internal class CampaignSnackbarCallback(private val activity: MainActivity) : Snackbar.Callback() {

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        activity.resultPageViewModel.onDismissCampaignInfo()
    }
}
