/*
 * Holds every argument the provider's ResultPageLeadBottomSheet composable needs, so the call can
 * be stored and composed later as a plain object. Nothing is computed here; invoke forwards the
 * captured values unchanged.
 */
package br.com.jalrelix.imoveis.resultpage

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.core.domain.entity.listing.Listing
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

class ResultPageLeadBottomSheetWrapper(
    private val provider: ResultPageComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val hasPhoneButton: Boolean,
    private val listing: Listing,
    private val hasWhatsappButton: Boolean,
    private val loginActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val activityResultLauncher: ActivityResultLauncher<Intent>,
    private val onDismissBottomSheet: () -> Unit,
) {

    /**
     * Composes provider.ResultPageLeadBottomSheet with the captured arguments.
     */
    @Composable
    operator fun invoke() {
        // The names differ between the two sides: hasPhoneButton is passed as visible and
        // hasWhatsappButton as newLead, so callers set these flags by the target parameter names.
        provider.ResultPageLeadBottomSheet(
            modifier = modifier,
            visible = hasPhoneButton,
            listing = listing,
            newLead = hasWhatsappButton,
            loginActivityLauncher = loginActivityLauncher,
            activityResultLauncher = activityResultLauncher,
            onDismissBottomSheet = onDismissBottomSheet
        )
    }
}
