/*
 * Declares the design-system composables that the filter screens draw through the app. Each takes
 * a Modifier or a content slot, plus callbacks for the user's input. The validator field's config
 * type is FilterOutlineValidatorConfig, imported under the alias OutlineValidatorConfig.
 */
package provider

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.validator.IconConfig
import app.validator.FilterOutlineValidatorConfig as OutlineValidatorConfig

/**
 * The design system pieces that the filter screens draw through the app.
 */
interface ResourceProvider {
    @Composable
    fun GetDesignSystemTheme(content: @Composable () -> Unit)

    /**
     * onTextChange hands back the text with a Boolean, and onValidChange a Boolean alone.
     * nextFocusedFieldIme and keyboardActions set the keyboard's action key and how it is handled.
     */
    @Composable
    fun GetOutlineValidatorTextField(
        comparableText: String,
        isMinimumPrice: Boolean,
        nextFocusedFieldIme: ImeAction,
        keyboardActions: KeyboardActions,
        onValidChange: (Boolean) -> Unit,
        onTextChange: (String, Boolean) -> Unit,
        outlineValidatorConfig: OutlineValidatorConfig
    )

    @Composable
    fun GetCheckbox(modifier: Modifier, text: String, isChecked: Boolean, onCheckedChange: (Boolean) -> Unit)

    @Composable
    fun GetLinkButton(modifier: Modifier, text: String, isEnable: Boolean, onClick: () -> Unit)

    /**
     * Both icon slots are nullable composables, so a chip can be drawn without either one; onClick
     * receives a Boolean.
     */
    @Composable
    fun GetChip(
        modifier: Modifier,
        title: String,
        withBorder: Boolean,
        leadingIconRes: (@Composable () -> Unit)?,
        trailingIconRes: (@Composable () -> Unit)?,
        onClick: (Boolean) -> Unit
    )

    @Composable
    fun GetPrimaryButton(modifier: Modifier, text: String, isEnabled: Boolean, hasLoading: Boolean, onClick: () -> Unit)

    @Composable
    fun GetOutlinedButton(modifier: Modifier, text: String, isEnabled: Boolean, onClick: () -> Unit)

    @Composable
    fun GetMessageView(modifier: Modifier, title: String, subtitle: String, iconConfig: IconConfig)
}
