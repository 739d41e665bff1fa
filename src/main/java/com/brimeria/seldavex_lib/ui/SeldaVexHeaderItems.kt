/*
 * Holds the spacing and colour constants of the agency header and two small composables that use
 * them: a plain title-over-description column, and an icon row whose bold title sits above a
 * description that may carry styling.
 */
package com.brimeria.seldavex_lib.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Spacing steps of the agency page. */
internal object Spacing {
    val xxs = 2.dp
    val xs = 4.dp
    val md = 12.dp
    val lg = 16.dp
    /**
     * regular and lg both hold 16dp but are separate values, so changing one leaves the other as
     * it is.
     */
    val regular = 16.dp
}

/** Text colours of the agency page. */
internal object Palette {
    /**
     * Colours are opaque ARGB literals, with the alpha byte FF.
     */
    val titleText = Color(0xFF1F1F1F)
    val listTitle = Color(0xFF3C3C3C)
}

/** A title line with its description below it. */
@Composable
internal fun TitleWithDescription(title: String, titleStyle: TextStyle, description: String, descriptionStyle: TextStyle) {
    Column {
        Text(text = title, style = titleStyle)
        Text(text = description, style = descriptionStyle)
    }
}

/** One header row: an icon, then a bold title over its description (plain or styled text). */
@Composable
internal fun AdvertiserInfoItem(
    modifier: Modifier = Modifier,
    @DrawableRes drawableResourceId: Int,
    @StringRes contentDescriptionResourceId: Int,
    title: String,
    description: CharSequence
) {
    Row(modifier = modifier) {
        // The icon is tinted with the theme's primary colour and keeps Spacing.xs (4dp) between
        // itself and the text column.
        Icon(
            painter = painterResource(drawableResourceId),
            contentDescription = stringResource(contentDescriptionResourceId),
            modifier = Modifier.padding(end = Spacing.xs),
            tint = MaterialTheme.colors.primary
        )
        Column {
            Text(text = title, style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold))
            // An AnnotatedString description, such as SeldaVexAnswerRate's bold label, keeps its
            // styling. Any other CharSequence is flattened with toString, so spans carried by
            // other CharSequence types, Android's Spanned for example, are lost.
            Text(
                text = description as? AnnotatedString ?: AnnotatedString(description.toString()),
                style = MaterialTheme.typography.body2
            )
        }
    }
}
