package com.brimeria.ldp.ui

import android.content.Context
import navigation.LdpNavigationProvider
import ul.d_2

internal class VideoAndTourOpenYoutube(
    private val navigationProvider: LdpNavigationProvider,
    private val context: Context,
    private val url: String,
) : Function0<Unit> {

    override fun invoke() {
        // Each click hands the context and url to d_2.a unchanged.
        d_2.a(context, url)
    }
}
