/*
 * Suspends in detectTapGestures for as long as the pointer input scope runs, calling onClick
 * through MainLinkOnTap on every tap.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal class MainLinkTapDetector(private val onClick: () -> Unit) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = MainLinkOnTap(onClick))
    }
}
