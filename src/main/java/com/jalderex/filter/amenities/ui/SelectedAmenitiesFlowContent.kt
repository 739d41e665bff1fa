/*
 * Composes one selectable chip per top amenity inside a flow row, drawing from both the given
 * amenities and the current selection so that selected items stay visible. Selection lives in the
 * shared SnapshotStateList amenityItems: a chip is selected exactly when that list contains its
 * item, and tapping the chip toggles membership. After each toggle the list is split by amenity
 * type, and two callbacks report ids: QUERY items under the key "q" and all others under
 * "amenities". The resource provider must be a FilterComposableResourceProviderImpl, because chip
 * creation goes through that cast.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import br.com.jalrelix.imoveis.filter.providers.FilterComposableResourceProviderImpl
import colorscheme.ColorSchemeProvider
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.amenities.list.view.adapters.AmenityType
import com.jalderex.filter.amenities.model.AmenityIcon
import com.brimeria.designsystem.foundation.DesignSystemLocals
import resources.ResourceProvider
import app.resources2.FilterStrings

@OptIn(ExperimentalLayoutApi::class)
internal class SelectedAmenitiesFlowContent(
    private val amenities: List<AmenityItem>,
    private val amenityItems: SnapshotStateList<AmenityItem>,
    private val resourceProvider: ResourceProvider,
    private val onAmenitiesChange: (String, String) -> Unit
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // Concatenating and then calling distinct keeps the given amenities first, followed by
        // selected items not already present, with duplicates removed by equality. Only top
        // amenities get chips, so a selected non-top item shows no chip but is still included in
        // the callbacks.
        val selectedAmenities = (amenities + amenityItems).distinct().filter { it.isTopAmenity }

        selectedAmenities.forEach { amenity ->
            val isAmenitySelected = amenityItems.contains(amenity)
            // This local flag is remembered by its call position in the loop and is resynced by
            // the effect below whenever the selection changes. The chip itself reads
            // isAmenitySelected directly.
            val localIsAmenitySelected = remember { mutableStateOf(isAmenitySelected) }
            LaunchedEffect(isAmenitySelected) {
                localIsAmenitySelected.value = isAmenitySelected
            }

            with(scope) {
                AnimatedVisibility(visible = true) {
                    // Ids without a matching icon yield no icon
                    val amenityIcon = try {
                        // Enum valueOf needs an exact, case-sensitive match with a constant name,
                        // so an id that differs only in case also yields no icon.
                        AmenityIcon.valueOf(amenity.id)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    (resourceProvider as FilterComposableResourceProviderImpl).getChip(
                        Modifier,
                        label = amenity.name,
                        isSelected = isAmenitySelected,
                        icon = amenityIcon?.let {
                            // The icon lambda is built only when an icon was found; otherwise the
                            // chip receives a null icon.
                            @Composable {
                                Icon(
                                    painter = painterResource(it.iconRes),
                                    contentDescription = stringResource(
                                        FilterStrings.filter_amenities_icon_description,
                                        amenity.name
                                    ),
                                    tint = if (isAmenitySelected) {
                                        val colorScheme: ColorSchemeProvider =
                                            if (DesignSystemLocals.isDarkTheme.current) {
                                                DesignSystemLocals.darkColorScheme.current
                                            } else {
                                                DesignSystemLocals.lightColorScheme.current
                                            }
                                        colorScheme.primary.main
                                    } else {
                                        val colorScheme: ColorSchemeProvider =
                                            if (DesignSystemLocals.isDarkTheme.current) {
                                                DesignSystemLocals.darkColorScheme.current
                                            } else {
                                                DesignSystemLocals.lightColorScheme.current
                                            }
                                        colorScheme.secondary.main
                                    }
                                )
                            }
                        },
                        null,
                        onCheckedChange = remember(
                            isAmenitySelected,
                            localIsAmenitySelected,
                            amenityItems,
                            amenity,
                            onAmenitiesChange
                        ) {
                            { _: Boolean ->
                                if (isAmenitySelected) {
                                    // The branch uses the isAmenitySelected value captured in this
                                    // composition. Because that flag is a remember key, a new
                                    // lambda is created once the list change recomposes the chip.
                                    localIsAmenitySelected.value = false
                                    amenityItems.remove(amenity)
                                } else {
                                    localIsAmenitySelected.value = true
                                    // New selections are appended, so their ids come last in the
                                    // reported lists.
                                    amenityItems.add(amenity)
                                }

                                // The whole selection is partitioned, not just this chip, so each
                                // callback carries the full current ids. For example, selecting a
                                // QUERY item pool while a non-query gym is selected reports pool
                                // under q and gym under amenities.
                                val partitionedAmenities = amenityItems.partition {
                                    it.amenityType == AmenityType.QUERY
                                }
                                val queryItems = partitionedAmenities.first
                                val nonQueryItems = partitionedAmenities.second

                                // Both keys are reported on every toggle, even when one group is
                                // empty and this chip belongs to the other group.
                                onAmenitiesChange(
                                    "q",
                                    queryItems.joinIdsToString()
                                )
                                onAmenitiesChange(
                                    "amenities",
                                    nonQueryItems.joinIdsToString()
                                )
                            }
                        }
                    )
                }
            }
        }
    }
}
