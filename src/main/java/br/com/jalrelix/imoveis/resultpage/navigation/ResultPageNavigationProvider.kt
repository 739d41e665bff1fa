package br.com.jalrelix.imoveis.resultpage.navigation

import android.content.Context
import androidx.activity.compose.i_2
import androidx.appcompat.app.AppCompatActivity
import i.b_2
import kotlinx.coroutines.CoroutineScope

/**
 * Navigation entry points for the result page. Every launcher parameter is optional and defaults
 * to null.
 */
interface ResultPageNavigationProvider {

    fun openLDP(
        context: Context,
        listingId: String,
        isFromMap: Boolean,
        isLegacy: Boolean,
        extras: Map<Int, String>,
        launcher: b_2<*>? = null
    )

    fun openFilter(context: Context, launcher: b_2<*>? = null)

    fun openFilterLegacy(context: Context, launcher: b_2<*>? = null)

    fun openSeldaVex(context: Context, source: String)

    fun openLoginFlow(context: Context)

    fun openLoginFlowForResult(context: Context, launcher: i_2)

    fun openSaveSearchFlow(context: Context, launcher: CoroutineScope)

    fun userIsLogged(): Boolean

    /**
     * Unlike the other entry points, this needs an AppCompatActivity rather than a plain Context.
     */
    fun openLGPDConsentDialog(
        activity: AppCompatActivity,
        onAccepted: () -> Unit,
        onDenied: () -> Unit
    )
}
