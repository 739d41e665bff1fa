package com.brimeria.ldp.ui

import android.content.Context
import navigation.LdpNavigationProvider
import rh.l_2

internal class VideoAndTourOpenVirtualTour(
    private val navigationProvider: LdpNavigationProvider,
    private val context: Context,
    private val url: String,
) : Function0<Unit> {

    override fun invoke() {
        // Each click hands the context and url to l_2.Q unchanged.
        l_2.Q(context, url)
    }
}
