/*
 * Composes two design-system Buttons that share one Style, one left in its default state and one
 * Disabled, and checks that only the default one runs its onClick. The empty compose rule owns no
 * activity: content is set on a Robolectric activity, and the rule only finds and clicks nodes by
 * their label.
 */
package com.brimeria.designsystem.components.button

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import colors.Colors
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import state.ButtonState
import style.Style

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = Application::class)
class ButtonStateTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun disabledButtonIgnoresClicksWhileDefaultOneTakesThem() {
        val colors = Colors(Color.Blue, Color.White, Color.Blue, Color.Cyan, Color.Cyan, Color.Gray, Color.DarkGray, Color.Gray)
        val style = Style(colors, 8.dp, 1.dp)
        var sent = 0
        var blocked = 0
        // setup() drives the activity to resumed before setContent, so the composition is live
        // when the rule looks up nodes.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            DesignSystemTheme {
                androidx.compose.foundation.layout.Column {
                    Button(text = "Enviar", onClick = { sent++ }, style = style)
                    // Same style as the first button and only the state differs, so a zero count
                    // here comes from the Disabled state alone.
                    Button(text = "Bloqueado", onClick = { blocked++ }, style = style, state = ButtonState.Disabled)
                }
            }
        }
        compose.onNodeWithText("Enviar").performClick()
        compose.onNodeWithText("Bloqueado").performClick()
        // Lets any work posted by the two clicks finish before the counters are read.
        compose.waitForIdle()
        assertEquals(1, sent)
        assertEquals(0, blocked)
    }
}
