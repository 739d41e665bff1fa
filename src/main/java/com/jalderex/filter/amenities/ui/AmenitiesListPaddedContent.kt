/*
 * Builds the amenities screen body inside the padding it is given. It remembers a removal action
 * for custom amenities and a toggle action for selections, then puts together a list of item
 * composables: a custom-amenities section first when that list has items, followed by one
 * expandable group per category. When the filtered amenities list is empty, it shows a message
 * screen instead, with a button that adds the query as a custom amenity; otherwise it shows the
 * assembled items in a LazyColumn. The snapshot lists and query state passed in hold the shared
 * state, so changes to them drive recomposition.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.autocomplete.ui.MessageScreen
import com.brimeria.designsystem.foundation.DesignSystemLocals
import app.links.StringResources
import spacing.Spacing
import app.resources2.FilterStrings

internal class AmenitiesListPaddedContent(
    private val amenities: SnapshotStateList<AmenityItem>,
    private val customAmenities: SnapshotStateList<AmenityItem>,
    private val selectedAmenities: SnapshotStateList<AmenityItem>,
    private val queryString: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // The composer is asked about paddingValues only when the caller left that argument's bits
        // unset; 4 records the padding as changed and 2 as the same.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // A change in the recorded bits, or a composer that cannot skip, reruns the whole body;
        // otherwise the earlier output is kept.
        if ((dirty and 0x5b) != 18 || !composer.skipping) {
            val modifier = Modifier.padding(paddingValues)
            val composerImpl = composer
            val deselectChanged = composerImpl.changed(customAmenities)
            // Remembered slots are read in a fixed order, the deselect action and then the toggle
            // action, so each read must stay where it is to get back its own cached value.
            var onCustomAmenityDeselected = composerImpl.rememberedValue()
            if (deselectChanged || onCustomAmenityDeselected === Composer.Empty) {
                onCustomAmenityDeselected = RemoveCustomAmenityAction(customAmenities)
                composerImpl.updateRememberedValue(onCustomAmenityDeselected)
            }
            val selectionChanged = composerImpl.changed(selectedAmenities)
            var onAmenitySelected = composerImpl.rememberedValue()
            if (selectionChanged || onAmenitySelected === Composer.Empty) {
                onAmenitySelected = ToggleAmenitySelectionAction(selectedAmenities)
                composerImpl.updateRememberedValue(onAmenitySelected)
            }
            val expandableViews = ArrayList<(Composer, Int) -> Any?>()
            // Placing the custom section first puts user-added amenities above the categories.
            if (customAmenities.isNotEmpty()) {
                expandableViews.add(
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        1078470513,
                        true,
                        CustomAmenitiesSection(
                            customAmenities,
                            onCustomAmenityDeselected as (AmenityItem) -> Unit
                        )
                    )
                )
            }
            // Groups the amenities by category, keeping the order in which categories first appear
            val amenitiesByCategory = LinkedHashMap<String, MutableList<AmenityItem>>()
            // Example: for Pool (Outdoor), Wifi (Tech), Spa (Outdoor), the map holds Outdoor:
            // [Pool, Spa] and then Tech: [Wifi]; items keep their list order inside each group.
            val iterator = amenities.listIterator()
            while (iterator.hasNext()) {
                val amenity = iterator.next()
                val category = amenity.category
                var group = amenitiesByCategory[category]
                if (group == null) {
                    group = ArrayList()
                    amenitiesByCategory[category] = group
                }
                group.add(amenity)
            }
            // One composable per category, each given the shared selection list and the remembered
            // toggle action.
            val groupViews = ArrayList<(Composer, Int) -> Any?>(amenitiesByCategory.size)
            for (entry in amenitiesByCategory.entries) {
                groupViews.add(
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        1922337380,
                        true,
                        AmenityGroupContent(
                            entry,
                            selectedAmenities,
                            onAmenitySelected as (Boolean, AmenityItem) -> Unit
                        )
                    )
                )
            }
            expandableViews.addAll(groupViews)
            // Which branch runs depends only on the filtered amenities; in the message branch the
            // item composables built above, including the custom section, are not shown.
            if (amenities.isEmpty()) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between the message and the list replaces the slots rather than reusing the
                // other branch's.
                composerImpl.startReplaceGroup(-187115204)
                val messages: Pair<String, String>
                // With an empty query, the not-found and generic error strings are used; with
                // text, the not-found string takes the query as its argument and the subtitle is
                // the add-to-search string.
                if (queryString.value.length == 0) {
                    composerImpl.startReplaceGroup(-187115139)
                    messages = Pair(
                        StringResources.getString(composerImpl, FilterStrings.filter_autocomplete_results_not_found),
                        StringResources.getString(composerImpl, FilterStrings.filter_saved_searches_generic_error)
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-187114903)
                    messages = Pair(
                        StringResources.getStringWithArgs(
                            FilterStrings.filter_amenity_not_found,
                            arrayOf<Any>(queryString.value),
                            composerImpl
                        ),
                        StringResources.getString(
                            composerImpl,
                            FilterStrings.filter_amenities_add_to_search_on_property_descriptions
                        )
                    )
                    composerImpl.endReplaceGroup()
                }
                val (title, subtitle) = messages
                // The message fills the padded area, pushed down by spacing5, and its button slot
                // holds AddCustomAmenityButtonContent bound to the same query and custom list.
                MessageScreen(
                    modifier.then(Modifier.fillMaxSize()).padding(
                        0.dp,
                        (composerImpl.consume(DesignSystemLocals.LocalSpacing) as Spacing).spacing5,
                        0.dp,
                        0.dp
                    ),
                    null,
                    title,
                    subtitle,
                    null,
                    null,
                    androidx.compose.runtime.internal.composableLambda(
                        composerImpl,
                        410058067, true,
                        AddCustomAmenityButtonContent(customAmenities, queryString, keyboardController)
                    ),
                    composerImpl,
                    1572864,
                    50
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-187113080)
                // The list is padded horizontally by spacing2 and receives all assembled item
                // composables through ExpandableViewsLazyScope.
                androidx.compose.foundation.lazy.LazyColumn(
                    modifier.padding(horizontal = (composerImpl.consume(DesignSystemLocals.LocalSpacing) as Spacing).spacing2),
                    null, null, false, null, null, null, false,
                    ExpandableViewsLazyScope(expandableViews),
                    composerImpl, 0, 254
                )
                composerImpl.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
