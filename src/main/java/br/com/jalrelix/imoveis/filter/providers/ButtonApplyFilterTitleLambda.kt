/*
 * Returns the apply-filter button title as a Function0, reading a menu string from the provider's
 * context on every call.
 */
package br.com.jalrelix.imoveis.filter.providers

import app.menu.R.string as MenuStrings

private class ButtonApplyFilterTitleLambda(
    private val provider: QuickFilterResourceProviderImpl,
) : Function0<String> {

    override operator fun invoke(): String =
        provider.context.getString(
            MenuStrings.app_filter_btn_apply_filter
        )
}
