/*
 * Draws one saved search as a vertical card: a business-type seal, the search name as a title, a
 * clickable "see filters" text, and a row with the primary search button and a delete button. Each
 * of the three click callbacks is wired to exactly one element. The card keeps no state except the
 * remembered see-filters lambda. The context is used only to format the business type, and
 * resourceProvider supplies both the design-system theme and the search button.
 */
package com.jalderex.filter.savedsearches.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.jalderex.filter.savedsearches.domain.models.FilterSavedSearch
import com.jalderex.filter.ui.theme.FilterDimens
import com.jalderex.filter.ui.theme.AppTypography as FilterTypography
import provider.ResourceProvider
import app.resources2.FilterStrings
import formatting.FilterFormatUtils

@Composable
internal fun SavedSearchCardContent(
    filterSavedSearch: FilterSavedSearch,
    context: Context,
    onSeeFilterClick: () -> Unit,
    resourceProvider: ResourceProvider,
    onDeleteSearchButtonClick: () -> Unit,
    baseBorderStroke: BorderStroke,
    onSearchButtonClick: () -> Unit,
) {
    // contentPadding is both the column's inner padding and the top gap before the title and
    // before the button row.
    val padding = FilterDimens.contentPadding
    Column(modifier = Modifier.padding(padding), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The seal text is built by FilterFormatUtils.formatBusinessType from the whole saved
        // search plus the context.
        BusinessTypeSeal(text = FilterFormatUtils.formatBusinessType(filterSavedSearch, context))

        // A null name becomes an empty string, so the title and the delete icon's content
        // description both always get a non-null value.
        val name = filterSavedSearch.name.orEmpty()
        val typography = FilterTypography.typography
        // The title uses the h3 style with its weight overridden to Medium.
        Text(
            text = name,
            modifier = Modifier.padding(top = padding),
            overflow = TextOverflow.Ellipsis,
            style = typography.h3.copy(fontWeight = FontWeight.Medium),
        )

        val spacing = FilterDimens.itemSpacing
        // The click lambda is rebuilt only when onSeeFilterClick changes; otherwise the remembered
        // one is reused.
        val seeFilterClick = remember(onSeeFilterClick) { seeFilterClickAction(onSeeFilterClick) }
        // Only this text, not the whole card, reacts to see-filters clicks.
        Text(
            text = stringResource(FilterStrings.filter_saved_searches_see_filters),
            modifier = Modifier.padding(top = spacing).clickable(onClick = seeFilterClick),
            style = typography.subtitle1.copy(color = MaterialTheme.colors.onSurface),
        )

        // Row holding the search and delete buttons, spaced by itemSpacing, the same gap used
        // above the see-filters text.
        Row(
            modifier = Modifier.padding(top = padding).fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The search button is drawn inside the theme from resourceProvider, while the delete
            // button beside it is a plain Material OutlinedButton.
            resourceProvider.GetDesignSystemTheme {
                SearchButtonRowContent(resourceProvider, onSearchButtonClick)
            }

            // Equal compactPadding on all four sides keeps the icon centred inside the fixed
            // deleteButtonSize square.
            val compact = FilterDimens.compactPadding
            OutlinedButton(
                onClick = onDeleteSearchButtonClick,
                modifier = Modifier.size(FilterDimens.deleteButtonSize),
                border = baseBorderStroke,
                colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.White),
                contentPadding = PaddingValues(compact, compact, compact, compact),
            ) {
                // The same name is reused so the icon's content description identifies which
                // search gets deleted.
                DeleteIconContent(name)
            }
        }
    }
}
