/*
 * Launches UnitTypeListActivity for a result with three offered unit types and none selected, with
 * Koin holding only a ResourceProvider. The empty Compose rule finds nodes in whatever Compose
 * content the scenario's activity shows. The test taps "Casa" and then the continue button, and
 * reads the result the activity finished with: RESULT_OK, with the chosen items under
 * UNIT_TYPE_LIST_RESULT. The provider draws checkboxes as clickable rows and the primary button as
 * a Material button, which are the controls these taps reach.
 */
package com.jalderex.filter.unittype.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.input.ImeAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.resources2.FilterStrings
import app.validator.FilterOutlineValidatorConfig
import app.validator.IconConfig
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.jalderex.filter.unittype.domain.UnitTypeItem
import com.jalderex.filter.unittype.domain.UsageType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import provider.ResourceProvider

/**
 * The unit type list the filter screen opens: the offered types are listed by usage, a tapped one
 * is selected, and "continue" hands the selection back as the activity's result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class UnitTypeListActivityTest {

    /**
     * unitTypes and unitTypesV3 get the same value, and the test reads unitTypes back.
     */
    private fun item(title: String, usage: UsageType, type: String) =
        UnitTypeItem(title = title, usageType = usage, unitTypes = type, unitTypesV3 = type)

    /**
     * Two residential types and one commercial type, in an ArrayList because
     * putParcelableArrayListExtra takes one.
     */
    private val offered = arrayListOf(
        item("Apartamento", UsageType.RESIDENTIAL, "APARTMENT"),
        item("Casa", UsageType.RESIDENTIAL, "HOME"),
        item("Sala", UsageType.COMMERCIAL, "OFFICE"),
    )

    /**
     * Koin starts in the constructor, before the rule and the launched activity, and holds only
     * the provider the screen draws with.
     */
    init {
        startKoin { modules(module { factory<ResourceProvider> { PlainResourceProvider } }) }
    }

    /**
     * createEmptyComposeRule launches no activity. It works against the one that ActivityScenario
     * starts below.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theTappedTypeIsReturned() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The selected list is empty, so after the tap "Casa" is the only selected item.
        val intent = Intent(app, UnitTypeListActivity::class.java)
            .putParcelableArrayListExtra("UNIT_TYPES", offered)
            .putParcelableArrayListExtra("SELECTED_UNIT_TYPES", arrayListOf<UnitTypeItem>())
        // use closes the scenario when the block ends, even if an assertion throws.
        ActivityScenario.launchActivityForResult<UnitTypeListActivity>(intent).use { scenario ->
            rule.onNodeWithText("Sala").assertExists()
            rule.onNodeWithText("Casa").performClick()
            rule.onNodeWithText(app.getString(FilterStrings.filter_button_continue)).performClick()

            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            val chosen = scenario.result.resultData.getParcelableArrayListExtra<UnitTypeItem>("UNIT_TYPE_LIST_RESULT")
            // Only HOME comes back, because Apartamento and Sala were never tapped.
            assertEquals(listOf("HOME"), chosen?.map { it.unitTypes })
        }
    }

    /** The design system pieces the list draws: the app's theme, plain Material controls. */
    private object PlainResourceProvider : ResourceProvider {
        @Composable
        override fun GetDesignSystemTheme(content: @Composable () -> Unit) = DesignSystemTheme(content)

        @Composable
        override fun GetOutlineValidatorTextField(comparableText: String, isMinimumPrice: Boolean, nextFocusedFieldIme: ImeAction, keyboardActions: KeyboardActions, onValidChange: (Boolean) -> Unit, onTextChange: (String, Boolean) -> Unit, outlineValidatorConfig: FilterOutlineValidatorConfig) = Unit

        @Composable
        override fun GetCheckbox(modifier: Modifier, text: String, isChecked: Boolean, onCheckedChange: (Boolean) -> Unit) {
            // The whole row takes the click and flips isChecked, so tapping the text "Casa"
            // selects that item. The inner Checkbox gets a null callback, so the box does not
            // handle clicks itself.
            Row(modifier.clickable { onCheckedChange(!isChecked) }) {
                Checkbox(checked = isChecked, onCheckedChange = null)
                Text(text)
            }
        }

        @Composable
        override fun GetLinkButton(modifier: Modifier, text: String, isEnable: Boolean, onClick: () -> Unit) = Unit

        @Composable
        override fun GetChip(modifier: Modifier, title: String, withBorder: Boolean, leadingIconRes: (@Composable () -> Unit)?, trailingIconRes: (@Composable () -> Unit)?, onClick: (Boolean) -> Unit) = Unit

        @Composable
        override fun GetPrimaryButton(modifier: Modifier, text: String, isEnabled: Boolean, hasLoading: Boolean, onClick: () -> Unit) {
            // isEnabled is not passed on, so the continue button can always be clicked in this
            // test.
            Button(onClick = onClick, modifier = modifier) { Text(text) }
        }

        @Composable
        override fun GetOutlinedButton(modifier: Modifier, text: String, isEnabled: Boolean, onClick: () -> Unit) = Unit

        @Composable
        override fun GetMessageView(modifier: Modifier, title: String, subtitle: String, iconConfig: IconConfig) = Unit
    }
}
