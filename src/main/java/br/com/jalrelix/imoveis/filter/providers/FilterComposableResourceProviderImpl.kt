/*
 * Renders the filter screen's UI pieces by wrapping design-system composables behind two
 * ResourceProvider interfaces, so filter code asks this class for a themed checkbox, chip, button,
 * text field or message instead of building one itself. Each method turns the caller's plain
 * booleans and strings into the state, style or colour objects the wrapped component needs. The
 * class keeps no state beyond errorReporter, which only the masked price and area fields use.
 */
package br.com.jalrelix.imoveis.filter.providers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bugsnag.BugsnagStarter
import app.checkbox.CheckboxState
import androidx.compose.ui.res.painterResource
import app.utils.AppUtils
import app.theme.ButtonShapes
import app.validation.ComparisonValidator
import app.validation.ValidatedFieldConfig
import app.validator.IconConfig
import app.validator.FilterOutlineValidatorConfig as OutlineValidatorConfig
import com.jalderex.filter.common.model.FilterValidatorType as VisualTransformationValidator
import buttonstyle.DefaultButtonStyle
import buttonstyle.HighlightedButtonStyle
import buttonstyle.InvertedButtonStyle
import com.brimeria.designsystem.components.zap.button.ButtonLink
import com.brimeria.designsystem.components.zap.button.ButtonPrimary
import com.brimeria.designsystem.components.zap.checkbox.CardCheckboxStyle
import com.brimeria.designsystem.components.zap.checkbox.Checkbox
import com.brimeria.designsystem.components.zap.checkbox.ClassicCheckboxStyle
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.zap.views.common.ui.chips.Chip
import com.brimeria.zap.views.common.ui.chips.model.ChipType
import com.brimeria.zap.views.message.MessageView
import com.brimeria.zap.views.validatortextfield.ValidatorOutlineTextField
import formatting.FilterFormatUtils
import formatting.PercentageFormatter
import provider.ResourceProvider
import state.ButtonState
import transformation.FormattedVisualTransformation

/**
 * A single instance satisfies both the imported ResourceProvider and resources.ResourceProvider,
 * so either interface can be given this object.
 */
class FilterComposableResourceProviderImpl(
    internal val errorReporter: BugsnagStarter,
) : ResourceProvider, resources.ResourceProvider {

    @Composable
    override fun GetDesignSystemTheme(
        content: @Composable () -> Unit
    ){
        // Every composable the caller passes runs inside the design-system theme, so its colours,
        // typography and shapes come from there.
        DesignSystemTheme {
            content()
        }
    }

    @Composable
    override fun GetOutlineValidatorTextField(
        comparableText: String,
        isMinimumPrice: Boolean,
        nextFocusedFieldIme: ImeAction,
        keyboardActions: KeyboardActions,
        onValidChange: (Boolean) -> Unit,
        onTextChange: (String, Boolean) -> Unit,
        outlineValidatorConfig: OutlineValidatorConfig
    ){
        // Formatting errors of the masked input are handed to the error reporter
        val visualTransformation = when(outlineValidatorConfig.validatorType){
            // Only CURRENCY_AMOUNT and SQUARED_METER get a mask; every other validator type falls through to
            // VisualTransformation.None and the raw text is shown.
            VisualTransformationValidator.CURRENCY_AMOUNT -> FormattedVisualTransformation({ it.toIntOrNull()?.let(FilterFormatUtils::formatPrice) ?: it }) {
                // The currency mask formats the text as an integer, and text that doesn't parse,
                // such as "12a", is shown unchanged. With maxLength 9 the largest digit-only
                // input, 999999999, still fits in an Int, so toIntOrNull fails only on non-digits.
                errorReporter.reportError(it)
            }
            // The area mask delegates to PercentageFormatter(3) and reports its errors through the
            // same errorReporter.
            VisualTransformationValidator.SQUARED_METER -> FormattedVisualTransformation(PercentageFormatter(3)) {
                errorReporter.reportError(it)
            }
            else -> VisualTransformation.None
        }

        // The field carries exactly one validator, built from comparableText, isMinimumPrice and
        // the config's error message; any further rule has to be added to this list.
        val validatorList = listOf(ComparisonValidator(comparableText, isMinimumPrice, outlineValidatorConfig.errorMessage))
        // The numeric keyboard is used for every validator type, while the caller's ImeAction
        // picks the action key that keyboardActions responds to.
        val keyboardOption = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = nextFocusedFieldIme
        )

        // singleLine and maxLength 9 are fixed for every field, while text, focus, validity and
        // shouldValidate come from the config; the two callbacks are passed positionally, so their
        // order matters.
        ValidatorOutlineTextField(
            validatorConfig = ValidatedFieldConfig(
                modifier = outlineValidatorConfig.modifier,
                validators = validatorList,
                text = outlineValidatorConfig.text,
                keyboardOptions = keyboardOption,
                keyboardActions = keyboardActions,
                shouldValidate = outlineValidatorConfig.shouldValidate,
                singleLine = true,
                maxLength = 9,
                visualTransformation = visualTransformation,
                onFocusEvent = outlineValidatorConfig.onFocusEvent,
                isFieldValid = outlineValidatorConfig.isFieldValid
            ),
            onTextChange,
            onValidChange
        )
    }

    @Composable
    override fun GetCheckbox(
        modifier: Modifier,
        text: String,
        isChecked: Boolean,
        onCheckedChange: (Boolean) -> Unit
    ){
        // isChecked drives both state and style: checked gives CHECKED with CardCheckboxStyle,
        // unchecked gives UNCHECKED with ClassicCheckboxStyle.
        Checkbox(
            modifier = modifier,
            label = text,
            onCheckedChange = onCheckedChange,
            state = if(isChecked){ CheckboxState.CHECKED } else { CheckboxState.UNCHECKED },
            style = if(isChecked){ CardCheckboxStyle } else { ClassicCheckboxStyle }
        )
    }

    @Composable
    override fun GetLinkButton(
        modifier: Modifier,
        text: String,
        isEnable: Boolean,
        onClick: () -> Unit
    ){
        // isEnable only maps to ButtonState.Default or Disabled; onClick is passed in both cases.
        ButtonLink(
            modifier = modifier,
            text = text,
            state = if (isEnable) ButtonState.Default else ButtonState.Disabled,
            onClick = onClick,
        )
    }

    @Composable
    override fun GetChip(
        modifier: Modifier,
        title: String,
        withBorder: Boolean,
        leadingIconRes: (@Composable () -> Unit)?,
        trailingIconRes: (@Composable () -> Unit)?,
        onClick: (Boolean) -> Unit
    ){
        // The chip wraps itself in DesignSystemTheme, so it renders themed without
        // GetDesignSystemTheme. withBorder marks the toggle chip as selected.
        DesignSystemTheme {
            Chip(
                modifier = modifier,
                title = title,
                enabled = withBorder,
                leadingIcon = leadingIconRes,
                trailingIcon = trailingIconRes,
                chipType = ChipType.Toggle,
                onClick = onClick
            )
        }
    }

    /**
     * Primary button getter
     */
    @Composable
    override fun GetPrimaryButton(
        modifier: Modifier,
        text: String,
        isEnabled: Boolean,
        hasLoading: Boolean,
        onClick: () -> Unit
    ){
        // isEnabled and hasLoading only choose colours, and isEnabled is checked first: enabled
        // gives InvertedButtonStyle even while loading, disabled and loading gives
        // HighlightedButtonStyle, and neither gives DefaultButtonStyle.
        ButtonPrimary(
            onClick = onClick,
            text = text,
            modifier = modifier,
            colors = if(isEnabled) { InvertedButtonStyle }else if(hasLoading) { HighlightedButtonStyle }else{  DefaultButtonStyle }
        )
    }

    /**
     * Outlined button getter
     */
    @Composable
    override fun GetOutlinedButton(
        modifier: Modifier,
        text: String,
        isEnabled: Boolean,
        onClick: () -> Unit
    ) = DesignSystemTheme {
        // The theme's secondary colour is read here and used for both the border and the label, so
        // the two always match.
        val outlineColor = Color(AppUtils.getThemeSecondaryColor().toULong())
        // A transparent background with a 1dp border in that colour, on the radiusXl shape, gives
        // the outlined look.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent),
            shape = ButtonShapes.radiusXl,
            border = BorderStroke(1.dp, outlineColor),
        ) {
            Text(
                text = text,
                fontSize = 14.sp,
                letterSpacing = 1.sp,
                color = outlineColor
            )
        }
    }

    /**
     * Message view getter
     */
    @Composable
    override fun GetMessageView(
        modifier: Modifier,
        title: String,
        subtitle: String,
        iconConfig: IconConfig,
    ){
        // The caller's modifier goes to the container and the icon is drawn from its resource.
        DesignSystemTheme {
            // painterResource loads the drawable named by iconConfig.icon, and
            // iconConfig.description becomes the image's content description.
            MessageView(
                modifier = modifier,
                imagePainter = painterResource(iconConfig.icon),
                imageContentDescription = iconConfig.description,
                title = title,
                subtitle = subtitle,
            )
        }
    }

}
