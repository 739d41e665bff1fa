/*
 * Renders the body of the developer units card: a heading, then a pager with one item for each
 * child listing of the given listing. Each child becomes a UnitItem whose area label and content
 * (unit details plus price) are built here, and the pager reports taps through the selection
 * callback. The constructor values are fixed for each instance and are read only when the
 * composable invoke runs.
 */
package com.brimeria.ldp.ui.developer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.LocalTypography
import com.brimeria.ldp.entity.enum_.LDPBusinessType
import com.brimeria.ldp.entity.listing.LDPListing
import ldp.R
import navigation.NavigationProvider
import resource.ComposableResourceProvider
import units.UnitItem

/**
 * Holds the listing, the resource and navigation providers and the callbacks, so every unit item
 * built in invoke shares the same callbacks.
 */
internal class DeveloperUnitsCardContent(
    private val listing: LDPListing,
    private val composableResourceProvider: ComposableResourceProvider,
    private val onUnitListingSelected: (LDPListing) -> Unit,
    private val navigationProvider: NavigationProvider,
    private val onAmenitiesClick: (LDPListing) -> Unit,
    private val onLeadButtonClicked: () -> Unit
) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // The children may be null; this value only drives the heading, while the mapping below
        // reads listing.children again.
        val unitListings = listing.children

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalSpacing.current.spacing3)
        ) {
            // The heading depends on the child count: with 3 children the generic units title
            // shows, and with 0, 1 or null children the floor-plan string is used instead.
            Text(
                text = if ((unitListings?.size ?: 0) > 1)
                    stringResource(R.string.ldp_developer_units_title)
                else {
                    // Formats with the first total area of the first child, so one child with
                    // totalAreas ["70"] gives the string with "70"; with no child or no area,
                    // orEmpty() supplies the argument.
                    stringResource(
                        R.string.ldp_developer_floor_plan_of_total_area,
                        unitListings?.firstOrNull()?.totalAreas?.firstOrNull().orEmpty()
                    )
                },
                style = LocalTypography.current.heading.medium().style()
            )
            // Null children give null here, which orEmpty() turns into an empty pager list below;
            // otherwise the items keep the order of the children.
            val developerUnitItens = listing.children?.map { unitListing ->
                val unitFloorPlanListing = UnitItem(
                    planArea = stringResource(
                        R.string.ldp_developer_units_sufixo,
                        unitListing.usableAreas.firstOrNull() ?: ""
                    ),
                    unitContent = {
                        Column {
                            // Each unit's details get that unit's listing, so the amenities
                            // callback receives the unit rather than the parent listing.
                            DeveloperComposables.DeveloperUnitInfo(
                                modifier = Modifier
                                    .padding(horizontal = LocalSpacing.current.spacing3),
                                listing = unitListing,
                                composableResourceProvider = composableResourceProvider,
                                navigationProvider = navigationProvider,
                                onAmenitiesClick = onAmenitiesClick
                            )

                            // Entries without a price are dropped before the first is taken, so a
                            // unit whose prices are all null gets a null amount.
                            val amountBySale = unitListing.pricingInfos
                            val listingType = unitListing.listingType
                            val publicationType = unitListing.publicationType
                            val constructionStatus = unitListing.constructionStatus
                            val businessType = LDPBusinessType.SALE

                            // Only the first available price of the unit is shown
                            DeveloperComposables.DeveloperUnitPrice(
                                modifier = Modifier
                                    .padding(top = LocalSpacing.current.spacing3),
                                amount = amountBySale.mapNotNull { it.price }.firstOrNull(),
                                listing = unitListing,
                                composableResourceProvider = composableResourceProvider,
                                onLeadButtonClicked = onLeadButtonClicked
                            )
                        }
                    },
                    listing = unitListing
                )
                unitFloorPlanListing
            }

            // The pager receives the built items and passes the selection callback on unchanged.
            DeveloperComposables.DeveloperUnitsPager(
                modifier = Modifier
                    .padding(top = LocalSpacing.current.spacing3),
                listing = developerUnitItens.orEmpty(),
                composableResourceProvider = composableResourceProvider,
                onUnitListingSelected = onUnitListingSelected
            )
        }
    }
}
