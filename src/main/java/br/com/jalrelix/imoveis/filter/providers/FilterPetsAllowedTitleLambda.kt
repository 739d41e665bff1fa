/*
 * Yields the pets-allowed chip title as a Function0, resolving a menu string resource through the
 * provider's context on each call.
 */
package br.com.jalrelix.imoveis.filter.providers

import app.menu.R.string as MenuStrings

@Suppress("UNUSED_PARAMETER")
private class FilterPetsAllowedTitleLambda(
    private val provider: QuickFilterResourceProviderImpl,
) : Function0<String> {

    override operator fun invoke(): String =
        provider.context.getString(
            MenuStrings.app_filter_chip_title_pets_allowed
        )
}
