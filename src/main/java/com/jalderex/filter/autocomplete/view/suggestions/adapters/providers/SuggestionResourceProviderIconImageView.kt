/*
 * When invoked, finds the Id.imageview_result_icon view inside the suggestion provider's view,
 * returning null if that view is missing or not an ImageView.
 */
package com.jalderex.filter.autocomplete.view.suggestions.adapters.providers

import android.widget.ImageView
import kotlin.jvm.functions.Function0
import app.resources2.Id

@Suppress("ClassName")
internal class SuggestionResourceProviderIconImageView(private val provider: SuggestionResourceProvider) :
    Function0<ImageView?> {

    override fun invoke(): ImageView? =
        provider.view?.findViewById(Id.imageview_result_icon) as? ImageView
}
