package com.brimeria.ldp.ui

import android.content.Context
import navigation.LdpNavigationProvider
import app.links.DeepLinkNavigator

internal class VideoAndTourOpenVirtualTour(
    private val navigationProvider: LdpNavigationProvider,
    private val context: Context,
    private val url: String,
) : Function0<Unit> {

    override fun invoke() {
        // Each click opens the tour's url in a custom tab, unchanged.
        DeepLinkNavigator.openInCustomTab(context, url)
    }
}
