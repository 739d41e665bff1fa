package br.com.jalrelix.imoveis.filter.providers

import menu.MenuStrings

@Suppress("UNUSED_PARAMETER")
private class FilterPetsAllowedTitleLambda(
    private val provider: QuickFilterResourceProviderImpl,
) : Function0<String> {

    /**
     * Returns the pets-allowed title from the provider's context on each call.
     */
    override operator fun invoke(): String =
        provider.context.getString(
            MenuStrings.app_filter_pets_allowed
        )
}
