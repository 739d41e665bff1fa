package app.foundation

import app.typography.FoundationTypography
import palette.SchemePalette

/**
 * A colour scheme of the design system: two palettes with the shapes and typography drawn in them.
 */
interface ColorSchemeProvider {
    val primary: SchemePalette
    val secondary: SchemePalette
    val shapes: Shapes
    val typography: FoundationTypography
    val neutral: NeutralColors get() = NeutralColors.light
    val feedback: FeedbackColors get() = FeedbackColors.light
    val support: FeedbackColors get() = feedback
    val surface: SurfaceColors get() = SurfaceColors(neutral.surface, neutral.border)
    val brand: BrandColors get() = BrandColors(primary.main, primary.background)
    val base: NeutralColors get() = neutral
    val content: ContentColors get() = neutral.content
    val background: ContentColors get() = ContentColors(neutral.surface, neutral.background)
    val action: ContentColors get() = ContentColors(primary.main, secondary.main)
    /** The scheme's greys under the name the pin and gallery screens in unnamed/ComposeScreens read. */
    val colors: NeutralColors get() = neutral
}
