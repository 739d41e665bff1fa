package com.brimeria.ldp.ui.review

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Home
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import spacing.Spacing

/**
 * The design-system values the review screens read: the spacing scale (spacing.Spacing), the
 * body text style and the icons.
 */
internal object GdsTheme {
    val spacing: Spacing = Spacing()

    object typography {
        object bodies {
            object large {
                val regular: TextStyle = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
    }

    object icons {
        val home: ImageVector get() = Icons.Outlined.Home
    }
}
