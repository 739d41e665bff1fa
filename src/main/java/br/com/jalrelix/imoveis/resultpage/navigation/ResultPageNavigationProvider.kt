/*
 * Declares the navigation and login operations the result page calls: opening a listing, the
 * current and legacy filters, SeldaVex, login, saved searches and the LGPD consent dialog, plus a
 * login check. Methods that can report a result back take an optional ActivityResultLauncher,
 * which defaults to null.
 */
package br.com.jalrelix.imoveis.resultpage.navigation

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope

interface ResultPageNavigationProvider {

    /**
     * listingIDAfterIndex may be null; when present it maps Int keys to String ids.
     */
    fun openLDP(
        context: Context,
        listingId: String,
        isDevelopment: Boolean,
        isFavorite: Boolean,
        listingIDAfterIndex: Map<Int, String>?,
        launcher: ActivityResultLauncher<Intent>? = null
    )

    fun openFilter(context: Context, launcher: ActivityResultLauncher<Intent>? = null)

    fun openFilterLegacy(context: Context, launcher: ActivityResultLauncher<Intent>? = null)

    fun openSeldaVex(context: Context, source: String)

    fun openLoginFlow(context: Context)

    fun openLoginFlowForResult(context: Context, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>)

    fun openSaveSearchFlow(context: Context, launcher: CoroutineScope)

    fun userIsLogged(): Boolean

    /**
     * Needs an AppCompatActivity rather than a plain Context, and reports the user's choice
     * through onAccepted or onDenied.
     */
    fun openLGPDConsentDialog(
        activity: AppCompatActivity,
        onAccepted: () -> Unit,
        onDenied: () -> Unit
    )
}
