/*
 * Ignores the SessionResponse and returns the LGPD consent stream. A consent failure posts
 * StateUserConsentError and is then replaced by a single Unit, so the chain continues to the
 * profile load.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select

import com.jalderex.core.domain.entity.account.response.SessionResponse
import io.reactivex.Observable

internal class LoginFacebookSessionHandler(
    private val viewModel: LoginSelectViewModel
) : (SessionResponse) -> Observable<Unit> {

    override fun invoke(response: SessionResponse): Observable<Unit> {
        return viewModel.sendLGPDConsentInteractor.execute().doOnError(LoginFacebookConsentErrorHandler(viewModel))
            .onErrorResumeNext(Observable.just(Unit))
    }
}
