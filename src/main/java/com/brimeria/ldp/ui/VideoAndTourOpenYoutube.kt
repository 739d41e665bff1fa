package com.brimeria.ldp.ui

import android.content.Context
import jn.a_2
import ul.d_2

internal class VideoAndTourOpenYoutube(
    private val navigationProvider: a_2,
    private val context: Context,
    private val url: String,
) : Function0<Unit> {

    override fun invoke() {
        // Each click hands the context and url to d_2.a unchanged.
        d_2.a(context, url)
    }
}
