package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.compose.factory.ComposableFactory
import app.compose.factory.StyleConfig
import app.state2.ViewState
import app.theme.ColorScheme
import br.com.jalrelix.imoveis.R
import com.brimeria.designsystem.components.zap.button.ButtonPrimary
import com.brimeria.designsystem.components.input.InputText as DesignSystemInputText
import com.brimeria.designsystem.components.zap.inputarea.InputTextArea as DesignSystemInputTextArea
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.zap.views.message.MessageView
import link.LinkScope
import style.StyleLocals
import ui.checkbox.CheckboxItem

/*
 * The small pieces the lead provider draws with: its input fields, the error message with a retry
 * button, the texts and styles of its links.
 */

/** The item a checkbox of the selectable card's sheet shows. */
typealias CheckBoxNotification = CheckboxItem

/**
 * A one-line field with its label; an ErrorState shows its message under the field. Text longer
 * than maxLength is not taken.
 */
@Composable
internal fun InputText(
    label: String,
    value: TextFieldValue,
    modifier: Modifier,
    inputTextState: ViewState,
    onValueChange: (TextFieldValue) -> Unit,
    keyboardOptions: KeyboardOptions,
    visualTransformation: VisualTransformation,
    maxLength: Int,
) {
    // The design system's text input (label row, error icon and message, length limit).
    DesignSystemInputText(
        value = value,
        state = inputTextState,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        maxLength = maxLength,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
    )
}

/** The design system's multi-line text area with its label; an ErrorState shows its message under the area. */
@Composable
internal fun InputTextArea(
    value: TextFieldValue,
    modifier: Modifier,
    inputTextState: ViewState,
    label: String,
    keyboardOptions: KeyboardOptions,
    onValueChange: (TextFieldValue) -> Unit,
) {
    DesignSystemInputTextArea(
        value = value,
        state = inputTextState,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        keyboardOptions = keyboardOptions,
    )
}

/** The generic error screen: error icon, title, subtitle and a retry button. */
@Composable
internal fun LeadErrorMessage(
    modifier: Modifier,
    onRetryButtonClick: () -> Unit,
) {
    MessageView(
        modifier = modifier,
        imagePainter = painterResource(R.drawable.ic_generic_error),
        imageContentDescription = stringResource(R.string.error_screen_icon_description),
        title = stringResource(R.string.error_screen_title),
        subtitle = stringResource(R.string.error_screen_subtitle),
        actionButton = { buttonModifier ->
            ButtonPrimary(
                text = stringResource(R.string.error_screen_button_title),
                onClick = onRetryButtonClick,
                modifier = buttonModifier,
            )
        },
    )
}

/** The main link's content: the same text is shown and is the link's url. */
@Composable
internal fun LinkScope.MainLinkText(text: String, hasUnderline: Boolean) {
    this.text = text
    this.underline = hasUnderline
    this.url = text
}

/** The warning link's content, built like the main link's. */
@Composable
internal fun LinkScope.WarningLinkText(text: String, hasUnderline: Boolean) {
    this.text = text
    this.underline = hasUnderline
    this.url = text
}

/** The style of the lead's tracked links: the link colours of the current theme. */
internal object LeadTrackingStyle : ComposableFactory {
    override fun create(`$composer`: Composer, `$changed`: Int): StyleConfig =
        StyleConfig(StyleLocals.current(`$composer`))
}

/** A grey link: the neutral colours of the current light or dark scheme. */
internal object LinkStyleGrey : ComposableFactory {
    @OptIn(InternalComposeApi::class)
    override fun create(`$composer`: Composer, `$changed`: Int): StyleConfig {
        val neutral = if (`$composer`.consume(LocalIsDarkTheme)) {
            `$composer`.consume(LocalDarkColors).neutral
        } else {
            `$composer`.consume(LocalLightColors).neutral
        }
        return StyleConfig(
            ColorScheme(
                specification = neutral.medium,
                pressed = neutral.strong,
                disabled = neutral.disabled,
            )
        )
    }
}
