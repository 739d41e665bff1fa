/*
 * Looks up the TextInputEditText with id edit_text inside the given view; requireViewById throws
 * if no such view exists.
 */
package com.jalderex.rentalsscheduler.ui.custom

import android.view.View
import com.jalderex.rentalsscheduler.R
import com.google.android.material.textfield.TextInputEditText

private class ValidatorViewProviderEditText2 constructor(private val `$view`: View) : Function0<TextInputEditText> {
    override fun invoke(): TextInputEditText {
        return `$view`.requireViewById<TextInputEditText>(R.id.edit_text)
    }
}
