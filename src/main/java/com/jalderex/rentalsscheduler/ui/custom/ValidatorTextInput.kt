/*
 * Extends TextInputLayout: it inflates its own input layout into itself and reaches the inner
 * views through a ValidatorViewProvider. Call setupEditText after construction: it sets the
 * initial text, builds a mask configuration from the mask, validator and error message, then
 * attaches the mask watcher, a focus listener that runs the event, and the hint.
 */
package com.jalderex.rentalsscheduler.ui.custom

import android.content.Context
import android.util.AttributeSet
import appresources.ValidatorLayouts
import com.google.android.material.textfield.TextInputLayout
import maskconfig.MaskConfig
import maskconfig.MaskListener
import textwatcher.MaskTextWatcher
import validation.Validator

class ValidatorTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputLayout(context, attrs) {

    var viewProvider: ValidatorViewProvider

    init {
        inflate(
            context,
            ValidatorLayouts.view_validator_text_input,
            this@ValidatorTextInput
        )
        viewProvider = ValidatorViewProvider(view = this@ValidatorTextInput)
    }

    fun setupEditText(
        mask: String,
        validator: Validator,
        textInitial: String,
        onChange: (String) -> Unit,
        hint: String,
        messageError: String,
        event: () -> Unit
    ) {
        // The text is set before the watcher is attached, so the mask watcher is not notified of
        // this initial value.
        viewProvider.editText.setText(textInitial)
        val config = MaskConfig()
        config.mask = mask
        config.listener = MaskListener(this@ValidatorTextInput, messageError, onChange)
        config.validator = validator

        // An empty mask, or one without '#', throws here after the initial text is set but before
        // any listener or hint is applied.
        if (mask.isEmpty() || mask.contains("#").not()) {
            throw IllegalArgumentException("Máscara precisa conter ao menos um caracter '#'")
        }

        viewProvider.editText.addTextChangedListener(
            MaskTextWatcher(maskConfig = config)
        )
        viewProvider.editText.onFocusChangeListener = EventFocusListener(
            event = event
        )
        viewProvider.textInputLayout.hint = hint
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
