/*
 * Draws the living-space filter as a column of rows, one per non-null item taken from the
 * selected-filters map, each showing an optional icon, an optional title and a strip of numbered
 * text toggles. LivingSpacesView splits each item's comma-separated selection into a set and
 * passes it to LivingSpaceRow, which checks a toggle when its number is in that set. Taps flow
 * back up: SelectButton reports the flipped state, and LivingSpaceRow forwards it with the
 * option's number to onLivingSpaceChange. Checked marks change only when the caller supplies new
 * selectedFilters, since no selection is stored here beyond the remembered item list.
 */
package com.jalderex.filter.livingspaces.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.jalderex.filter.R
import com.jalderex.filter.common.ext.livingSpaceItems
import com.jalderex.filter.common.ext.livingSpaceTitleRes
import com.jalderex.filter.livingspaces.domain.models.LivingSpaceItem
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.R as DesignSystemR
import theme.colors
import theme.spacing
import theme.typography

@Composable
public fun LivingSpaceRow(modifier: Modifier, livingSpaceItem: LivingSpaceItem, onLivingSpaceChange: (String, Boolean) -> Unit, selectedOptions: Set<String> = emptySet(), maxOptions: Int = 4): Unit {
    // Options "1" up to maxOptions
    val selectedItems = (1..maxOptions).map(Int::toString)

    // The id picks both the icon and its description; any id other than the three known ones gets
    // neither.
    val itemId = livingSpaceItem.id

    // Null leaves the row without an icon instead of failing on an unknown id.
    val icon = (when (itemId) {
        "bedrooms" -> {
            ImageVector.vectorResource(id = DesignSystemR.drawable.designsystem_bed)
        }
        "parkingSpaces" -> {
            ImageVector.vectorResource(id = DesignSystemR.drawable.designsystem_vehicle_car)
        }
        "bathrooms" -> {
            ImageVector.vectorResource(id = DesignSystemR.drawable.designsystem_showerhead)
        }
        else -> {
            null
        }
    })

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing().small, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            val iconDescription = (when (itemId) {
                "bedrooms" -> {
                    R.string.filter_living_spaces_bedrooms_icon_description
                }
                "parkingSpaces" -> {
                    R.string.filter_living_spaces_parking_spaces_icon_description
                }
                "bathrooms" -> {
                    R.string.filter_living_spaces_bathrooms_icon_description
                }
                else -> {
                    null
                }
            })
            // The icon is drawn only when a description was also found, so it always has a content
            // description.
            if (iconDescription != null) {
                Icon(imageVector = icon, contentDescription = stringResource(iconDescription), modifier = Modifier.size(spacing().medium), tint = colors().content.primary)
            }
        }
        // A null title skips the label, but the row still shows its toggles.
        val label = itemId.livingSpaceTitleRes()
        if (label != null) {
            Text(
                text = stringResource(label),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography().body.small.regular,
            )
        }
        // The weight gives the toggles whatever width the icon and label leave, and End keeps them
        // right-aligned within it.
        LazyRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(spacing().small, Alignment.End),
        ) {
            // With the default maxOptions of 4 the toggles are "1" to "4"; a toggle is checked
            // only on an exact string match, so a stored value such as " 2" or "4+" checks
            // nothing.
            items(selectedItems) { i ->
                SelectButton(text = i, checked = selectedOptions.contains(i), onCheckedChange = { checked ->
                    onLivingSpaceChange(i, checked)
                })
            }
        }
    }
}

@Composable
public fun LivingSpacesView(modifier: Modifier, onLivingSpaceChange: (String, Boolean) -> Unit, selectedFilters: Map<String, Any?>): Unit {
    // Remembered so the list is built once per composition and replaced only by the effect below.
    var snapshot by remember { mutableStateOf(selectedFilters.livingSpaceItems()) }
    // Rebuild the rows whenever the selected filters change
    LaunchedEffect(selectedFilters) {
        // The effect restarts, and so reassigns the list, only when the new map is not equal to
        // the previous one.
        snapshot = selectedFilters.livingSpaceItems()
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium)) {
        for (item in snapshot) {
            if (item != null) {
                // A missing selection is treated as empty rather than skipping the row.
                var selectedId = item.selection
                if (selectedId == null) {
                    selectedId = ""
                }
                // For example "1, 3" becomes {"1", "3"}, while an empty selection becomes {""},
                // which matches no option and leaves every toggle unchecked.
                val selected = selectedId.split(",").map { each -> each.trim() }.toSet()
                LivingSpaceRow(modifier = Modifier.fillMaxWidth(), livingSpaceItem = item, onLivingSpaceChange = onLivingSpaceChange, selectedOptions = selected)
            }
        }
    }
}

/**
 * A plain clickable text whose tap asks for the opposite of the checked value given by the
 * caller; the click offset is not used.
 */
@Composable
public fun SelectButton(modifier: Modifier = Modifier, text: String, checked: Boolean, style: TextStyle = LocalTextStyle.current, onCheckedChange: (Boolean) -> Unit): Unit {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        ClickableText(text = AnnotatedString(text), style = style, onClick = { offset ->
            onCheckedChange.invoke(!checked)
        })
    }
}
