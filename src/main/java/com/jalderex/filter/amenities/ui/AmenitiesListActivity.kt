/*
 * Hosts the amenities list screen. It reads all amenities and the selected ones from the launching
 * intent and passes them to AmenitiesListContent inside the design system theme. The applied list
 * is returned as the activity result, and closing returns the default result code.
 */
package com.jalderex.filter.amenities.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.amenities.list.view.adapters.AmenityType
import provider.ResourceProvider
import org.koin.compose.koinInject

internal class AmenitiesListActivity : ComponentActivity() {

    /**
     * Lazy, so the intent is read only on first use; a missing bundle or extra gives an empty
     * list.
     */
    private val amenities by lazy {
        intent.extras?.getParcelableArrayList<AmenityItem>("AMENITIES").orEmpty()
    }

    private val selectedAmenities by lazy {
        intent.extras?.getParcelableArrayList<AmenityItem>("SELECTED_AMENITIES").orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Splits the selections so that QUERY-type ones become custom amenities and all others
            // the preselected list. For example, [QUERY a, b] gives customs [a] and selected [b].
            val (customAmenities, otherAmenities) = selectedAmenities.partition {
                it.amenityType == AmenityType.QUERY
            }
            val resourceProvider = koinInject<ResourceProvider>()
            resourceProvider.GetDesignSystemTheme {
                AmenitiesListContent(
                    modifier = Modifier.fillMaxSize(),
                    initialAmenities = amenities,
                    initialCustomAmenities = customAmenities,
                    selectedAmenitiesList = otherAmenities,
                    onAmenitiesApplied = { amenities ->
                        Intent().apply {
                            // Copied into an ArrayList because this extra requires that type.
                            putParcelableArrayListExtra("AMENITIES_LIST_RESULT", ArrayList(amenities))
                        }.also {
                            setResult(RESULT_OK, it)
                            finish()
                        }
                    }, onCloseAction = {
                        setResult(DEFAULT_VALUE)
                        finish()
                    }
                )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
