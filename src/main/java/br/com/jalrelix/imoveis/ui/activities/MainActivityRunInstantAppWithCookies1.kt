/*
 * Loads the saved filter params, wraps them in an InstantAppCookie and stores that as JSON on the
 * activity.
 */
package br.com.jalrelix.imoveis.ui.activities

import com.jalderex.core.domain.entity.filters.FilterParams

import br.com.jalrelix.imoveis.ext.setInstantAppCookie
import app.filters2.InstantAppCookie

internal class MainActivityRunInstantAppWithCookies1(
    private val activity: MainActivity,
) : Function0<Unit> {

    override fun invoke() {
        val params: FilterParams? =
            activity.mainViewModel.cookieCreator.loadFilterParamsInteractor.execute()
        activity.setInstantAppCookie(
            params?.let { InstantAppCookie("", it).toJson() }
        )
    }
}
