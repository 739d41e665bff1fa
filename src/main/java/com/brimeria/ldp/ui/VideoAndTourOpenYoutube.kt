package com.brimeria.ldp.ui

import android.content.Context
import navigation.LdpNavigationProvider
import app.video.YoutubeLauncher

internal class VideoAndTourOpenYoutube(
    private val navigationProvider: LdpNavigationProvider,
    private val context: Context,
    private val url: String,
) : Function0<Unit> {

    override fun invoke() {
        // Each click hands the context and url to the app's YouTube player unchanged.
        YoutubeLauncher.play(context, url)
    }
}
