package com.brimeria.abelardo.internal.debug

import android.app.Application
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isSelectable
import app.util.constants.ExperimentStore
import com.brimeria.abelardo.internal.Experiment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The experiments debug screen: it lists the session's experiments, and a variant typed in and
 * picked on a card becomes that experiment's variant for the session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class DebugActivityTest {
    init {
        ExperimentStore.replaceExperiments(
            listOf(Experiment(name = "home_carousel", variant = "a", version = 2, track = 3))
        )
    }

    @get:Rule
    val rule = createAndroidComposeRule<DebugActivity>()

    @Test
    fun picksATypedVariantForTheSession() {
        rule.onNodeWithText("home_carousel").performClick()
        // the first text field is the search, the second the card's new variant
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("b")
        // the keyboard's Done key, as a single-line field's keyboard sends it
        rule.runOnUiThread {
            rule.activity.window.decorView.findFocus()
                .onCreateInputConnection(EditorInfo())!!.performEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        // the card's radio buttons: "a", then the added "b"
        rule.onAllNodes(isSelectable())[1].performClick()
        rule.waitForIdle()
        assertEquals("b", ExperimentStore.getExperiments().single().variant)
    }
}
