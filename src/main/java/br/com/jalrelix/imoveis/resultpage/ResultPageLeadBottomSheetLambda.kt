package br.com.jalrelix.imoveis.resultpage

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composer
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.lead.ui.components.LeadModalBottomSheet
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import kotlin.jvm.functions.Function2

/**
 * Content for the lead bottom sheet. Composer and changed are unused, so every action object is
 * rebuilt on each call.
 */
class ResultPageLeadBottomSheetLambda(
    private val hasPhoneButton: Boolean,
    private val hasWhatsappButton: Boolean,
    private val provider: ResultPageComposableResourceProviderImpl,
    private val onDismissBottomSheet: () -> Unit,
    private val context: Context,
    private val loginActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val listing: Listing,
    private val activityResultLauncher: ActivityResultLauncher<Intent>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The login flag and login state are read at call time. The cast requires the provider to
        // be FirebaseRemoteConfigProvider, or it throws.
        LeadModalBottomSheet(
            hasPhoneButton = hasPhoneButton,
            hasWhatsappButton = hasWhatsappButton,
            showPhoneLeadActionWithLogin = (provider.remoteConfigManager.remoteConfigProvider as FirebaseRemoteConfigProvider)
                .remoteConfig()
                .isEnabled(RemoteConfigKeys.PHONE_LEAD_LOGIN_ENABLED),
            isLogged = provider.navigationProvider.userIsLogged(),
            doLogin = ResultPageLoginAction(
                provider,
                context,
                loginActivityLauncher,
            ),
            doPhone = ResultPagePhoneLeadAction(
                context,
                provider,
                listing,
                onDismissBottomSheet
            ),
            doEmail = ResultPageEmailLeadAction(
                provider,
                context,
                listing,
                activityResultLauncher,
            ),
            doWhatsapp = ResultPageNoopAction,
            onDismissRequest = onDismissBottomSheet,
            composableResult = ResultPageComposables.resultPageLambda
        )
    }
}
