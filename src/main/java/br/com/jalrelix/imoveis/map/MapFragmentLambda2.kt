/*
 * Box content block that shows ShimmerCardList at the bottom center, raised by the design system's
 * spacing3 bottom padding. It reads no state besides the spacing local, so each composition draws
 * the same placeholder.
 */
package br.com.jalrelix.imoveis.map

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

import br.com.jalrelix.imoveis.map.ui.ShimmerCardList

import com.brimeria.designsystem.foundation.DesignSystemLocals

internal val MapFragmentLambda2: @Composable BoxScope.() -> Unit = {
    ShimmerCardList(
        modifier = Modifier.padding(bottom = DesignSystemLocals.LocalSpacing.current.spacing3)
            .align(Alignment.BottomCenter)
    )
}
