/*
 * When invoked, finds the Id.textview_result_subtitle view inside the suggestion provider's view,
 * returning null if that view is missing or not an AppCompatTextView.
 */
package com.jalderex.filter.autocomplete.view.suggestions.adapters.providers

import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.functions.Function0
import app.resources2.Id

@Suppress("ClassName")
internal class SuggestionResourceProviderCaptionTextView(private val provider: SuggestionResourceProvider) :
    Function0<AppCompatTextView?> {

    override fun invoke(): AppCompatTextView? =
        provider.view?.findViewById(Id.textview_result_subtitle) as? AppCompatTextView
}
