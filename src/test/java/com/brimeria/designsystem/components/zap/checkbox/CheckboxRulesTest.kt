/*
 * Composes a required checkbox whose checked value lives in Compose state, next to a disabled
 * card-styled checkbox, then checks the error text and click handling. Clicking the first
 * toggleable node passes true through onCheckedChange into that state, and the first checkbox
 * recomposes as checked with its error line gone. The disabled checkbox is clicked on its toggle
 * and on its label, and its counter must stay at zero.
 */
package com.brimeria.designsystem.components.zap.checkbox

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.checkbox.CheckboxState
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = Application::class)
class CheckboxRulesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun errorShowsUntilCheckedAndDisabledCardTakesNoToggle() {
        // This must be Compose state: the content reads accepted.value, so writing it recomposes
        // the box. A plain var would leave it drawn unchecked.
        val accepted = mutableStateOf(false)
        var blocked = 0
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            DesignSystemTheme {
                Column {
                    Checkbox(
                        label = "Aceito os termos",
                        onCheckedChange = { accepted.value = it },
                        state = CheckboxState(isChecked = accepted.value, isError = true, error = "Campo obrigatório"),
                    )
                    Checkbox(
                        label = "Indisponível",
                        onCheckedChange = { blocked++ },
                        state = CheckboxState(isChecked = false, isEnabled = false),
                        style = CardCheckboxStyle,
                    )
                }
            }
        }
        compose.onNodeWithText("Campo obrigatório").assertExists()
        // The index follows the Column's order, so the required box's toggleable node comes before
        // the disabled one's.
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.waitForIdle()
        assertEquals(true, accepted.value)
        // A checked box hides the error message even while isError stays set.
        compose.onNodeWithText("Campo obrigatório").assertDoesNotExist()
        // Neither the box nor the card around it toggles while disabled.
        compose.onAllNodes(isToggleable())[1].performClick()
        // Clicks the card's label text as well, so a tap anywhere on the disabled card is covered.
        compose.onNodeWithText("Indisponível").performClick()
        compose.waitForIdle()
        assertEquals(0, blocked)
    }
}
