/*
 * Draws the back icon with its localized content description, tinted with the secondary color of
 * the color scheme that matches the current dark or light setting.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.links.DrawableResources
import app.links.StringResources
import app.resources3.LdpDrawableIds
import app.resources3.LdpStringIds
import app.theme2.DarkColorSchemeProvider
import app.theme2.LightColorSchemeProvider
import com.brimeria.designsystem.foundation.DesignSystemLocals
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object GalleryTabListLambda2 : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {

        // The tint is chosen by LocalIsDark: true reads LocalDarkColorScheme and false reads
        // LocalLightColorScheme. Each local is cast to its provider type, so a scheme of another
        // type throws ClassCastException during composition. Only the secondary color's value is
        // used.
        Icon(
            painter =
                DrawableResources.painter(LdpDrawableIds.ldp_ic_back),
            contentDescription =
                StringResources.getString(LdpStringIds.ldp_back_button_content_description),
            tint =
                if (DesignSystemLocals.LocalIsDark.current) {
                    (DesignSystemLocals.LocalDarkColorScheme.current as
                        DarkColorSchemeProvider)
                        .secondary
                        .colorValue()
                } else {
                    (DesignSystemLocals.LocalLightColorScheme.current as
                        LightColorSchemeProvider)
                        .secondary
                        .colorValue()
                }
        )
    }
}
