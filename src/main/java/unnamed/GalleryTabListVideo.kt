/*
 * Fills the available space with a column painted in the design system's background color. It
 * places the provider's video player for the captured URL at the top of the column, centered
 * horizontally.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.jalrelix.imoveis.ldp.resource.ComposableResources
import composables.ComposableResourceProvider
import app.theme2.DarkColorSchemeProvider
import app.theme2.LightColorSchemeProvider
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class GalleryTabListVideo(
    private val composableResourceProvider: ComposableResourceProvider,
    private val videoUrl: String
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    /**
     * The provider is cast to ComposableResources before VideoPlayer is called, so it must be of
     * that type. videoUrl is passed on without any checks.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        // The background follows LocalIsDark: dark mode reads the dark scheme's typography
        // background and light mode the light one's. Both locals are cast to their provider types
        // and throw ClassCastException if another type is supplied. RectangleShape keeps the
        // corners square.
        Column(
            modifier =
                Modifier.fillMaxSize()
                    .background(
                        color = if (DesignSystemLocals.LocalIsDark.current) {
                                (DesignSystemLocals.LocalDarkColorScheme.current as DarkColorSchemeProvider).typography.background()
                            } else {
                                (DesignSystemLocals.LocalLightColorScheme.current as LightColorSchemeProvider).typography.background()
                            },
                        shape = RectangleShape,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            (composableResourceProvider as ComposableResources).VideoPlayer(videoUrl)
        }
    }
}
