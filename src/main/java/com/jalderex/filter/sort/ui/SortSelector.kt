/*
 * Shows a vertical radio-style list of sort options and remembers the choice locally, starting
 * from initialType and reporting every tap through onTypeSelected. Each row and its radio icon
 * share one click path: first the callback, then the local state update, which recomposes the
 * highlight and text color. resolveTextColor picks the label color from the selection.
 * createSortFragment registers the given repository as a Koin single before it builds a
 * SortFragment.
 */
package com.jalderex.filter.sort.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconToggleButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import com.jalderex.filter.ui.theme.AppColors
import com.jalderex.filter.ui.theme.FilterDimens
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import sort.SortType2
import sorting.SortRepository as SortRepositoryContractApp

@Composable
fun SortSelector(sortTypes: List<SortType2>, initialType: SortType2, onTypeSelected: (SortType2) -> Unit) {
    // remember has no key, so initialType is read only on first composition and later changes to
    // it do not reset the selection.
    var currentSelectedType by remember { mutableStateOf(initialType) }
    // selectableGroup lets accessibility services treat the rows below as one radio group.
    Column(
        modifier = Modifier
            .selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(
            space = FilterDimens.itemSpacing,
        )
    ) {
        // An empty list draws an empty column, and selection uses equality, so several entries
        // equal to the current type would all be highlighted.
        sortTypes.forEach { type ->
            val isSelected = type == currentSelectedType
            // Tapping a row that is already selected still calls onTypeSelected, and the callback
            // runs before the local selection changes.
            Row(
                Modifier
                    .padding(horizontal = FilterDimens.horizontalPadding)
                    .fillMaxWidth()
                    .height(FilterDimens.itemHeight)
                    .selectable(
                        selected = isSelected,
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        enabled = true,
                        role = Role.RadioButton,
                        onClick = {
                            onTypeSelected(type)
                            currentSelectedType = type
                        }
                    )
                    .background(
                        color = if (isSelected) MaterialTheme.colors.secondaryVariant else Color.Transparent,
                        shape = RoundedCornerShape(12)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The toggle button takes taps on the icon area and repeats the row's click path
                // so both targets behave the same.
                IconToggleButton(
                    checked = isSelected,
                    onCheckedChange = {
                        onTypeSelected(type)
                        currentSelectedType = type
                    }
                ) {
                    // With onClick null the radio button only shows the state; clicks go to the
                    // surrounding toggle button.
                    RadioButton(
                        selected = type == currentSelectedType,
                        onClick = null
                    )
                }
                // A null title becomes an empty label, so the row stays clickable but shows no
                // text.
                Text(
                    text = type.title.orEmpty(),
                    modifier = Modifier.padding(start = FilterDimens.itemSpacing),
                    color = resolveTextColor(
                        isSelected = isSelected
                    ),
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}

/**
 * Selected rows use the theme's primary color; any other row gets textColor, which defaults to
 * AppColors.background.
 */
@Composable
fun resolveTextColor(
    isSelected: Boolean,
    textColor: Color = AppColors.background
) = if (isSelected) {
    MaterialTheme.colors.primary
} else {
    textColor
}


fun createSortFragment(repository: SortRepositoryContractApp): SortFragment {
    // Koin's global context gets a new module on each call, so the repository is registered before
    // the fragment instance exists.
    loadKoinModules(
        module = module(
            moduleDeclaration = {
                single { repository }
            }
        )
    )
    return SortFragment()
}
