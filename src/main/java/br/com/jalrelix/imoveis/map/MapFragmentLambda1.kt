/*
 * Box content block that shows a circular progress indicator pinned to the top center and pushed
 * down by the design system's spacing3. Its color is the primary main color, taken from the dark
 * palette when the current theme is dark and from the light palette otherwise.
 */
package br.com.jalrelix.imoveis.map

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

import com.brimeria.designsystem.foundation.DesignSystemLocals

internal val MapFragmentLambda1: @Composable BoxScope.() -> Unit = {
    CircularProgressIndicator(
        modifier = Modifier.align(Alignment.TopCenter)
            .padding(top = DesignSystemLocals.LocalSpacing.current.spacing3),
        color = if (DesignSystemLocals.LocalIsDarkTheme.current) DesignSystemLocals.LocalDarkColors.current.primary.main else DesignSystemLocals.LocalLightColors.current.primary.main,
    )
}
