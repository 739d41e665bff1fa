package notificationsetup

import br.com.jalrelix.imoveis.ZapApplication
import com.brimeria.notificationcenter.config.AuthTokenProvider
import com.jalderex.core.domain.interactor.account.SaveAccessTokenInteractor
import org.koin.android.ext.android.getKoinScope

/**
 * The notification center's auth token source: the account token that ZapApplication reads and
 * refreshes through its account interactors (kind 5).
 */
class NotificationDataCleaner(private val app: ZapApplication, val kind: Int) : AuthTokenProvider {
    override fun getAuthToken(): String = app.accessTokenInteractor.value.execute().orEmpty()

    override fun setAuthToken(token: String) {
        app.getKoinScope().get<SaveAccessTokenInteractor>().execute(token)
    }

    override fun refreshAuthToken(): String =
        app.refreshTokenInteractor.value.execute()?.accessToken.orEmpty()
}
