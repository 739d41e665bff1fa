/*
 * Returns the apply button title as a Function0, looking up a menu string through the provider's
 * context whenever invoked.
 */
package br.com.jalrelix.imoveis.filter.providers

import app.menu.R.string as MenuStrings

@Suppress("UNUSED_PARAMETER")
private class ButtonApplySortTitleLambda(private val provider: QuickFilterResourceProviderImpl) :
    Function0<String> {

    override operator fun invoke(): String =
        provider.context.getString(MenuStrings.app_filter_btn_apply)
}
