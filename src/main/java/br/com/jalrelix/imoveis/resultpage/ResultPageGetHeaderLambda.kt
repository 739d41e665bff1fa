/*
 * Holds the arguments of provider.GetHeader so the call can be made again later as a (Composer?,
 * Int) function, which is the shape Compose uses to restart a composable scope.
 */
package br.com.jalrelix.imoveis.resultpage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.jallelin.resultpage.ResultPageFilterState
import kotlin.jvm.functions.Function2

internal class ResultPageGetHeaderLambda(
    private val provider: ResultPageComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val resultPageFilterState: ResultPageFilterState,
    private val onMapShown: (Boolean) -> Unit,
    private val onResultPageReload: () -> Unit,
    private val onMapReload: () -> Unit,
    private val onCampaignFilterClicked: Function2<Any?, Any?, Unit>,
    private val onCallUpdateFilterCount: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    // Restarts GetHeader with the same arguments when its scope is recomposed.
    override fun invoke(p1: Composer?, p2: Int) {
        // p2 is ignored. The stored changed flags get their low bit set before updateChangedFlags,
        // so 0b0110 becomes 0b0111, and Compose reads that bit as forcing the body to run instead
        // of skipping it.
        provider.GetHeader(
            modifier,
            resultPageFilterState,
            onMapShown,
            onResultPageReload,
            onMapReload,
            onCampaignFilterClicked,
            onCallUpdateFilterCount,
            p1,
            updateChangedFlags(changed or 0b0001)
        )
    }
}
