/*
 * Two fixed Material Colors palettes for buttons, both built when the object is first used.
 */
package app.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** Kotlin form of ButtonColors.java (in the tree, out of the build). */
object ButtonColors {
    /**
     * Arguments follow Colors' positional order: seven colours from primary to error, then five
     * on-colours ending with onError, then the light flag.
     */
    val darkColors = Colors(
        Color(4294925824L),
        Color.White,
        Color(4285401814L),
        Color(4294306814L),
        Color(4294309365L),
        Color.White,
        Color(4289003520L),
        Color.White,
        Color.White,
        Color(4294926079L),
        Color.Black,
        Color.White,
        true
    )

    /**
     * Reuses the dark set's colours in swapped roles: its primary is the dark secondary, while the
     * dark primary comes back as variant, secondary and onBackground.
     */
    val lightColors = Colors(
        Color(4285401814L),
        Color(4294925824L),
        Color(4294925824L),
        Color(4293250813L),
        Color(4294309365L),
        Color.White,
        Color(4289003520L),
        Color.White,
        Color.White,
        Color(4294925824L),
        Color.Black,
        Color.White,
        true
    )
}
