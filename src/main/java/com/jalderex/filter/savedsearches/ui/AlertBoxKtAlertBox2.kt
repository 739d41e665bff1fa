package com.jalderex.filter.savedsearches.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import ft.j_2

import kotlin.jvm.internal.Lambda

internal class AlertBoxKtAlertBox2(
    private val modifier: Modifier,
    private val text: String,
    private val iconImageVector: ImageVector,
    private val iconDescription: String,
    private val changed: Int,
    private val default: Int
) :
    Lambda<Any?>(2), Function2<Composer?, Int, Any?> {
    /**
     * flags is ignored. The restart always reruns AlertBox with the captured changed mask plus bit
     * 0, and with the same default mask.
     */
    override operator fun invoke(composer: Composer?, flags: Int): Any? {
        AlertBox(
            modifier, text, iconImageVector,
            iconDescription, composer, q_2.k0(changed or 1), default
        )
        return j_2.a
    }
}
