/*
 * Builds the lead contact bottom sheet for one listing by filling LeadModalBottomSheet with flags
 * and action objects. Phone and WhatsApp visibility come from constructor booleans. The
 * phone-login requirement comes from a remote config key, and the login state comes from the
 * navigation provider. Each button maps to a small action class: login opens the login flow, phone
 * goes through a consent dialog before dialing, and contact opens the email lead form.
 */
package br.com.jalrelix.imoveis.resultpage

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.lead.ui.components.LeadModalBottomSheet
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * Content for the lead bottom sheet. Every action object is rebuilt on each call.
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
) {

    /**
     * The same onDismissBottomSheet is both the sheet's dismiss handler and an argument to the
     * phone flow, so accepting consent also closes the sheet; the WhatsApp button is bound to a
     * no-op.
     */
    @Composable
    operator fun invoke() {
        // The login flag and login state are read at call time.
        LeadModalBottomSheet(
            isPhoneEnabled = hasPhoneButton,
            isWhatsappEnabled = hasWhatsappButton,
            isPhoneLoginRequired = provider.viewModel.remoteConfigProvider.provider.buildResult()
                .isEnabled(RemoteConfigKeys.PHONE_LEAD_LOGIN_ENABLED),
            isLoggedIn = provider.navigationProvider.userIsLogged(),
            openLoginFlow = ResultPageLoginAction(
                provider,
                context,
                loginActivityLauncher,
            ),
            startPhoneLeadFlow = ResultPagePhoneLeadAction(
                context,
                provider,
                listing,
                onDismissBottomSheet
            ),
            onContactButtonClicked = ResultPageEmailLeadAction(
                provider,
                context,
                listing,
                activityResultLauncher,
            ),
            onWhatsappButtonClicked = ResultPageNoopAction,
            onDismissBottomSheet = onDismissBottomSheet,
            iconTextButton = ResultPageIconTextButtonLambda.instance
        )
    }
}
