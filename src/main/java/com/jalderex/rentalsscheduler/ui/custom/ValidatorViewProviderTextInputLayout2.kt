/*
 * Looks up the TextInputLayout with id text_input_layout inside the given view; requireViewById
 * throws if no such view exists.
 */
package com.jalderex.rentalsscheduler.ui.custom

import android.view.View
import com.jalderex.rentalsscheduler.R
import com.google.android.material.textfield.TextInputLayout

private class ValidatorViewProviderTextInputLayout2 constructor(private val `$view`: View) : Function0<TextInputLayout> {
    override fun invoke(): TextInputLayout {
        return `$view`.requireViewById<TextInputLayout>(R.id.text_input_layout)
    }
}
