/*
 * Shows a review screen for a listing passed in the launch intent, and only when that listing is
 * present. The injected dependencies and the other intent extras, with defaults where absent, go
 * to ReviewScreenStateful inside the design-system theme.
 */
package com.brimeria.ldp

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import navigation.FormTracker
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.ui.review.ReviewScreenStateful
import com.jalrelix.imoveis.ldp.navigation.LdpNavigationProviderImpl
import resourceprovider.ComposableResourceProvider
import resourceprovider.ResourceProvider
import org.koin.android.ext.android.inject

class ReviewActivity : ComponentActivity() {

    /**
     * Koin resolves these lazily on first access, which happens inside onCreate.
     */
    private val viewModel: ComposableResourceProvider by inject()
    private val tracker: ResourceProvider by inject()
    private val navigator: FormTracker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a "listing" parcelable, setContent is never called and the activity stays blank.
        intent.extras?.getParcelable<LDPListing>("listing")?.let { listing ->
            setContent {
                viewModel.GetDesignSystemTheme {
                    ReviewScreenStateful(
                        viewModel = viewModel,
                        tracker = tracker,
                        leadId = intent.extras?.getString("leadId") ?: "",
                        listing = listing,
                        isSale = intent.extras?.getBoolean("isSale") ?: false,
                        listingArea = intent.extras?.getString("listingArea") ?: "",
                        skipToSuccess = intent.extras?.getBoolean("skipToSuccess", false) ?: false,
                        onBack = onBackPressedDispatcher::onBackPressed,
                        onNavigateToAppReview = {
                            (navigator as LdpNavigationProviderImpl).localNavigationProvider
                                .openAppReviewFlow(this@ReviewActivity)
                        },
                    )
                }
            }
        }
    }
}
