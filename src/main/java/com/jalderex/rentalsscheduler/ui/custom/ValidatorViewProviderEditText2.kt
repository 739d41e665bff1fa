package com.jalderex.rentalsscheduler.ui.custom

import android.view.View
import appresources.ValidatorViewIds
import com.google.android.material.textfield.TextInputEditText

private class ValidatorViewProviderEditText2 constructor(private val `$view`: View) : Function0<TextInputEditText> {
    override fun invoke(): TextInputEditText {
        // This searches the view hierarchy again on every call, with no caching.
        return `$view`.findViewById<TextInputEditText>(ValidatorViewIds.edit_text)
    }
}
