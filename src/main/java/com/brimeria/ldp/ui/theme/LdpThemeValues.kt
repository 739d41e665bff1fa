package com.brimeria.ldp.ui.theme

import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color

/** The listing detail page's text styles: Material's defaults. */
internal val LDPTypography = Typography()

/** The listing detail page's corner shapes: Material's defaults. */
internal val LDPShapes = Shapes()

/** Content colour of a disabled control: black at Material's disabled alpha (38 %). */
internal val DisabledContentColor = Color.Black.copy(alpha = 0.38f)
