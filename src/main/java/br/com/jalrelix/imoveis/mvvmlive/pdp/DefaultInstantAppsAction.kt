/*
 * Invoking this writes an instant-app cookie on the activity, built from the current listing link
 * and the saved filter params.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import br.com.jalrelix.imoveis.ext.setInstantAppCookie
import app.filters2.InstantAppCookie
import app.common2.CommonUtils
import app.ui.util.ViewUtils

internal class DefaultInstantAppsAction(
    private val activity: PdpActivity
) : () -> Unit {
    
    override fun invoke() {
        val absoluteUrl = ViewUtils.toAbsoluteUrl(activity.viewModel.listingLiveData.value?.link?.href)
        // Filter params are reloaded on each call and serialized with the URL into one JSON
        // string.
        activity.setInstantAppCookie(activity.viewModel.cookieCreator.loadFilterParamsInteractor.execute().let { filter ->
            CommonUtils.toJson(InstantAppCookie(absoluteUrl, filter))
        })
    }
}
