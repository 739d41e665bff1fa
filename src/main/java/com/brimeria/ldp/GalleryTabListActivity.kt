/*
 * Shows a tabbed gallery for a listing carried in the launching intent. createIntent stores the
 * listing, the initial tab title and a street-view flag under string keys, and onCreate reads them
 * back under the same keys. The injected resource provider supplies the theme wrapper and is also
 * handed to the content, while the tracker serves as its navigation provider.
 */
package com.brimeria.ldp

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.brimeria.ldp.entity.listing.LDPListing
import org.koin.android.ext.android.inject
import resourceprovider.ComposableResourceProvider
import navigation.FormTracker
import unnamed.GalleryTabListContent

class GalleryTabListActivity : ComponentActivity() {

    /**
     * One instance serves both as the theme source and as the content's
     * composableResourceProvider.
     */
    private val galleryViewModel: ComposableResourceProvider by inject()
    private val galleryDependency: FormTracker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the listing extra is missing or unreadable, setContent is never called, so the
        // activity stays empty and is not finished.
        intent.getListingExtra()?.let { listing ->
            setContent {
                galleryViewModel.GetDesignSystemTheme {
                    // A missing tab extra becomes an empty string and a missing street-view extra
                    // becomes false, and back closes the activity.
                    GalleryTabListContent(
                        listing = listing,
                        isStreetViewEnabled = intent.getBooleanExtra(
                            "should-show-street-view",
                            false
                        ),
                        selectedTab = intent.extras?.getString("initial-tab-selected") ?: "",
                        navigationProvider = galleryDependency,
                        composableResourceProvider = galleryViewModel,
                        onBackClick = {
                            finish()
                        }
                    )
                }
            }
        }
    }

    /**
     * From API 33 the class-checked overload is used, while older releases use the deprecated one,
     * which infers the type from the return type.
     */
    private fun Intent.getListingExtra(): LDPListing? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra("ldp-listing", LDPListing::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra("ldp-listing")
    }

    /**
     * The extra keys written here must stay identical to the ones read in onCreate.
     */
    companion object {
        const val DEFAULT_VALUE = 0

        /** The gallery of [listing], opened on the tab titled [defaultTab]. */
        fun createIntent(
            context: Context,
            listing: LDPListing,
            defaultTab: String,
            streetViewFromSearchEnabled: Boolean,
        ): Intent = Intent(context, GalleryTabListActivity::class.java)
            .putExtra("ldp-listing", listing)
            .putExtra("initial-tab-selected", defaultTab)
            .putExtra("should-show-street-view", streetViewFromSearchEnabled)
    }
}
