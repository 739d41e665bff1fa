/*
 * When invoked, finds the Id.button_see_more button inside the see-more provider's view, returning
 * null when that view is null or lacks the id.
 */
package com.jalderex.filter.autocomplete.view.suggestions.adapters.providers

import androidx.appcompat.widget.AppCompatButton
import kotlin.jvm.functions.Function0
import app.resources2.Id

@Suppress("ClassName")
internal class SeeMoreResourceProviderButton(private val provider: SeeMoreResourceProvider) :
    Function0<AppCompatButton?> {

    override fun invoke(): AppCompatButton? =
        provider.view?.findViewById<AppCompatButton>(Id.button_see_more)
}
