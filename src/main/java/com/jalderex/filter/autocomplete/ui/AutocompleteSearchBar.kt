/*
 * Draws a read-only search bar for the autocomplete filter: a Material 3 TextField with a
 * clickable search icon on the left and, on the right, a badge with a suggestion count. The
 * badge's box takes its background, corner radius and padding from AppTheme, and circleShapeText
 * draws the count inside it.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import com.jalderex.filter.common.ui.circleShapeText
import theme.AppTheme

@Composable
fun AutocompleteSearchBar(
    modifier: Modifier,
    onClick: () -> Unit = {},
    hintText: String,
    suggestionItems: List<SuggestionItem>
) {
    // Badge with the number of suggestions beyond the first one
    val searchBarTrailingIcon: @Composable () -> Unit = {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.size(32.dp)
                .wrapContentWidth()
                .background(
                    color = AppTheme.colors.brand.background,
                    shape = RoundedCornerShape(CornerSize(AppTheme.dimens.radius.full))
                )
                .padding(horizontal = AppTheme.spacing.small)
        ) {
            // The count shown is size minus one, so three suggestions render as "2+"; the badge is
            // drawn whatever the list size.
            circleShapeText(
                text = "${suggestionItems.size - 1}+",
                color = AppTheme.colors.brand.accent,
                textColor = Color.White
            )
        }
    }

    // The field only displays: value is fixed to hintText and onValueChange ignores edits, with
    // readOnly set too, so taps on the field body do nothing and onClick fires only from the
    // search icon.
    TextField(
        value = hintText,
        modifier = modifier,
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
                modifier = Modifier.clickable { onClick() }
            )
        },
        onValueChange = {},
        readOnly = true,
        trailingIcon = searchBarTrailingIcon
    )
}
