/*
 * When invoked, finds the Id.textview_header_clean view inside the provider's view, returning null
 * if that view is missing or not an AppCompatTextView.
 */
package com.jalderex.filter.autocomplete.view.suggestions.adapters.providers

import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.functions.Function0
import app.resources2.Id

@Suppress("ClassName")
internal class SectionResourceProviderClean(private val provider: SectionResourceProvider) :
    Function0<AppCompatTextView?> {

    override fun invoke(): AppCompatTextView? =
        provider.view?.findViewById(Id.textview_header_clean) as? AppCompatTextView
}
