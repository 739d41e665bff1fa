/*
 * Defines the detail page's two ZonaPro font families, handed out as the default of a static
 * composition local, plus two text sizes in sp.
 */
package com.brimeria.ldp.ui

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.brimeria.ldp.R

/** The detail page's font families: regular and demi (semibold) ZonaPro. */
@Immutable
internal class FontFamilies(
    val regularFontFamily: FontFamily,
    val demiFontFamily: FontFamily,
)

/**
 * With no provider above, readers get these default families built from the app's font resources.
 */
internal val LocalFontFamilies = staticCompositionLocalOf {
    FontFamilies(
        regularFontFamily = FontFamily(Font(R.font.zonapro_regular)),
        demiFontFamily = FontFamily(Font(R.font.zonapro_semibold)),
    )
}

/** The detail page's text sizes. */
internal object Dimens {
    object text {
        val xLarge_1 = 24.sp
        val small_1 = 12.sp
    }
}
