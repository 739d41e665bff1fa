/*
 * Yields the sort selector title as a Function0, resolving a menu string through the provider's
 * context whenever called.
 */
package br.com.jalrelix.imoveis.filter.providers

import app.menu.R.string as MenuStrings

@Suppress("UNUSED_PARAMETER")
private class FilterSelectorSortTitleLambda(
    private val provider: QuickFilterResourceProviderImpl,
) : Function0<String> {

    override operator fun invoke(): String =
        provider.context.getString(MenuStrings.app_filter_btn_sort)
}
