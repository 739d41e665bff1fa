/*
 * Helpers for listing cards: text formatting for integer ranges and prices, a check for photos,
 * and a shimmer placeholder modifier.
 */
package com.brimeria.zap.views.listingcard.ext

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import theme.AppTheme
import theme.radius
import ui.listingcard.entity.AndroidViewsListing
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * More than one value gives "min-max", for example [3, 1, 2] gives "1-3". A single nonzero value
 * gives itself. An empty list or [0] gives null.
 */
fun List<Int>.formatIntRange(): String? {
    val first = firstOrNull() ?: 0

    return if (this.size > 1) {
        "${min()}-${max()}"
    } else if (first != 0) {
        first.toString()
    } else {
        null
    }
}

fun AndroidViewsListing.hasImages() =
    !photos.isNullOrEmpty()

/**
 * Uses composed so the theme colours and radius are read during composition. The placeholder is
 * always visible.
 */
fun Modifier.shimmer() = composed {
    placeholder(
        visible = true,
        color = AppTheme.colors.neutral.light,
        highlight = PlaceholderHighlight.shimmer(
            highlightColor = AppTheme.colors.neutral.background
        ),
        shape = RoundedCornerShape(radius().medium)
    )
}

/**
 * Uses Brazilian separators and no decimals. For example, 1234567.0 gives "R$ 1.234.567", with
 * half-even rounding on fractions.
 */
fun Double.formatPrice(): String {
    return NumberFormat.getNumberInstance(Locale("pt", "BR")).let {
        (it as DecimalFormat).also { decimalFormat ->
            decimalFormat.applyPattern("R$ ###,###")
        }
        return it.format(this)
    }
}
