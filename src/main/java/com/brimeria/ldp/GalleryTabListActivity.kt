package com.brimeria.ldp

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.brimeria.ldp.entity.listing.LDPListing
import org.koin.android.ext.android.inject
import resource.ComposableResourceProvider
import tracker.FormTracker
import unnamed.galleryTabListContent

class GalleryTabListActivity : ComponentActivity() {

    private val galleryViewModel: ComposableResourceProvider by inject()
    private val galleryDependency: FormTracker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a listing extra, no content is set and the activity is not finished.
        intent.getListingExtra()?.let { listing ->
            setContent {
                galleryViewModel.Content {
                    // A missing street-view flag becomes false, and a missing tab name becomes
                    // null.
                    galleryTabListContent(
                        initListing = listing,
                        initShouldShowStreetView = intent.getBooleanExtra(
                            "should-show-street-view",
                            false
                        ),
                        initialTabSelected = intent.extras?.getString("initial-tab-selected"),
                        formTracker = galleryDependency,
                        composableResourceProvider = galleryViewModel,
                        onBack = {
                            finish()
                        }
                    )
                }
            }
        }
    }

    /**
     * API 33 and later use the class-checked overload. Earlier versions use the deprecated untyped
     * one. Both return null when the extra is absent.
     */
    private fun Intent.getListingExtra(): LDPListing? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra("ldp-listing", LDPListing::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra("ldp-listing")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
