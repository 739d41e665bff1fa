package seldavex.provider

import androidx.appcompat.app.AppCompatActivity
import app.links.DeepLinkNavigator
import br.com.jalrelix.imoveis.lgpd.ConsentDialogManager
import br.com.jalrelix.imoveis.lgpd.LGPDActionRunner
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.util.User

/**
 * The agency page's way to a phone lead: login first when the flag asks for it, then the LGPD
 * consent, then [navigateToPhoneLead]'s action; a refused consent runs its fallback.
 */
class SeldaVexRepository(
    private val lgpdActionRunner: LGPDActionRunner,
    val session: User,
    private val remoteConfigProvider: RemoteConfigProvider
) {
    fun navigateToPhoneLead(activity: AppCompatActivity?, action: () -> Unit, fallback: () -> Unit) {
        activity ?: return
        if (remoteConfigProvider.buildResult().isEnabled(RemoteConfigKeys.PHONE_LEAD_LOGIN_ENABLED) && !session.isLogged) {
            with(DeepLinkNavigator) { activity.openLogin() }
            return
        }
        ConsentDialogManager(lgpdActionRunner).showConsentDialog(activity, action, fallback)
    }
}
