package br.com.jalrelix.imoveis.resultpage

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.jalderex.core.domain.entity.listing.Listing
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import kotlin.jvm.functions.Function2

class ResultPageLeadBottomSheetWrapper(
    private val provider: ResultPageComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val hasPhoneButton: Boolean,
    private val listing: Listing,
    private val hasWhatsappButton: Boolean,
    private val loginActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val activityResultLauncher: ActivityResultLauncher<Intent>,
    private val onDismissBottomSheet: () -> Unit,
) : Function2<Composer, Int, Unit> {

    /**
     * Adapts provider.ResultPageLeadBottomSheet to a (Composer, Int) function. Only the captured
     * arguments are forwarded; composer and changed are not.
     */
    override fun invoke(composer: Composer, changed: Int) {
        provider.ResultPageLeadBottomSheet(
            modifier = modifier,
            hasPhoneButton = hasPhoneButton,
            listing = listing,
            hasWhatsappButton = hasWhatsappButton,
            loginActivityLauncher = loginActivityLauncher,
            activityResultLauncher = activityResultLauncher,
            onDismissBottomSheet = onDismissBottomSheet
        )
    }
}
