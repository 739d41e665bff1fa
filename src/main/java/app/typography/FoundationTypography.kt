package app.typography

import androidx.compose.ui.graphics.Color
import app.foundation.NeutralColors

/**
 * Typography of a colour scheme; each read of ColorSchemeProvider.typography builds a new one.
 * The light scheme passes variant 1, the dark scheme variant 0.
 */
class FoundationTypography(val variant: Int) {
    private val neutral get() = if (variant == 1) NeutralColors.light else NeutralColors.dark

    /** Text colour of the scheme: dark on the light scheme, light on the dark one. */
    val color: Color get() = neutral.strong

    /** Background the scheme's text sits on (sheets, dialogs). */
    fun backgroundColor(): Color = neutral.surface
}
