/*
 * Composes two primary buttons under DesignSystemTheme, one of them Loading, and during
 * composition captures the theme palette and the Styles the Primary and Secondary variants
 * provide. Clicks check that the loading button never calls its handler. The captured values are
 * then compared with palette entries and with each other. Because the lateinit vars are assigned
 * only when the content composes, every assertion must run after the rule has interacted with the
 * content.
 */
package com.brimeria.designsystem.components.zap.button

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import state.ButtonState
import style.Style
import theme.ThemePalette
import theme.currentTheme

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = Application::class)
class ZapButtonStyleTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun variantsTakeTheirColoursFromTheThemeAndLoadingBlocksClicks() {
        // Reading any of these three before the content composes throws
        // UninitializedPropertyAccessException.
        lateinit var palette: ThemePalette
        lateinit var primary: Style
        lateinit var secondary: Style
        var sent = 0
        var blocked = 0
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            DesignSystemTheme {
                // Captured inside the same DesignSystemTheme, so the palette and both styles come
                // from one theme.
                palette = currentTheme().palette
                primary = ButtonStyle.Primary.provides()
                secondary = ButtonStyle.Secondary.provides()
                Column {
                    ButtonPrimary(text = "Enviar", onClick = { sent++ })
                    // The same variant as the first button, so only the Loading state separates a
                    // counted click from a blocked one.
                    ButtonPrimary(text = "Enviando", onClick = { blocked++ }, state = ButtonState.Loading)
                }
            }
        }
        compose.onNodeWithText("Enviar").performClick()
        // the loading button shows its spinner in place of its label
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).performClick()
        // Lets the clicks' work settle before the counters are read.
        compose.waitForIdle()
        assertEquals(1, sent)
        assertEquals(0, blocked)
        // Primary fills with the secondary colour, writes in the primary one and keeps no border.
        assertEquals(palette.secondary, primary.colors.containerColor)
        assertEquals(palette.primary, primary.colors.contentColor)
        assertEquals(Color.Transparent, primary.colors.borderColor)
        // Secondary draws a border; both keep the theme's radius.
        assertEquals(palette.border, secondary.colors.borderColor)
        // Only requires the two fills to differ; no particular Secondary fill is asserted.
        assertNotEquals(primary.colors.containerColor, secondary.colors.containerColor)
        assertEquals(primary.borderRadius, secondary.borderRadius)
    }
}
