package com.brimeria.ldp.ui.theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.o_2

internal class TitleAndDescriptionContent(
    private val modifier: o_2,
    private val title: String,
    private val description: String,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        ignored: Int,
    ) {
        // Replays the stored arguments; or 1 sets the force bit so this restarted call is not
        // skipped.
        a_2.b(
            modifier,
            title,
            description,
            composer,
            androidx.compose.runtime.o_2.c0(changed or 1),
            default,
        )
    }
}
