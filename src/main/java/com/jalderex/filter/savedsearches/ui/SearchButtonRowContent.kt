package com.jalderex.filter.savedsearches.ui

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.m1_2
import androidx.compose.foundation.layout.n1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import br.com.jalrelix.imoveis.filter.providers.FilterComposableResourceProviderImpl
import com.jalderex.filter.ui.theme.FilterDimens
import app.links.StringResources
import filterproviders.ResourceProvider
import app.resources2.FilterStrings

/**
 * Throws ClassCastException if resourceProvider is not a FilterComposableResourceProviderImpl.
 */
@Suppress("LongParameterList")
internal fun SearchButtonRowContent(
    resourceProvider: ResourceProvider,
    onSearchButtonClick: () -> Unit,
    dirty: Int,
    composer: Composer,
    changed: Int,
) {
    val row = m1_2.a
    if (((changed and 0xb) == 2) && (composer as o_2).H()) {
        (composer as o_2).W()
    } else {
        // Fills the remaining row width, leaving space before the delete button.
        val modifier = row.a(b_2.y(n1_2.a, 0.0f, 0.0f, FilterDimens.itemSpacing, 0.0f, 11), 1.0f, true)
        // The button label is fixed text and does not depend on the search.
        val text = StringResources.string(composer, FilterStrings.filter_saved_searches_see_search)
        (resourceProvider as FilterComposableResourceProviderImpl)
            .getPrimaryButton(
                modifier,
                text,
                false,
                true,
                onSearchButtonClick,
                composer,
                (0xe000 and dirty) or 0xd80,
            )
    }
}
