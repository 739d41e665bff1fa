/*
 * Runs once a listing arrives: it stores the listing on the activity, updates the loading state,
 * notifies the trackers, then fills two Compose hosts in the activity's binding. The first host
 * draws LDPScreenContent with an amenity bottom sheet whose title, items and visibility live in
 * remembered Compose state shared with the screen's callbacks. The second host and the lead view
 * flipper are chosen from a remote-config flag, an account concierge setting and the business
 * type. Last, a deleted listing gets a dialog whose OK and dismiss listeners both receive a lambda
 * that finishes the activity.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.app.AlertDialog
import android.view.View
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.commons.ui.theme.AppTheme
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import booleanext.orFalse
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.jalrelix.imoveis.ldp.ui.LDPScreenContent
import ldpconfig.DeduplicationState
import app.listing.LDPConfigParams
import app.gallery.model.toLdpListing

/**
 * Shows a loaded listing: sets up the LDP screen, the rentals scheduler
 * and the dialog for an inactive listing.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class ListingLoadedHandler(
    private val activity: PdpActivity
) : (Listing) -> Unit {
    
    override fun invoke(listing: Listing) {
        // Stored first so code that reads activity.listing, such as the lead handlers, sees this
        // listing.
        activity.listing = listing
        // The flag comes from the EXTRA_IS_FAVORITE intent extra, falling back to the current
        // showLoadingLiveData value, and to false when that is null.
        activity.viewModel.setLoading(
            activity.intent.getBooleanExtra("EXTRA_IS_FAVORITE", activity.viewModel.showLoadingLiveData.value ?: false)
        )
        activity.sourceTracker.showListing(listing)
        activity.notifyListingViewed()
        activity.setContentVisibility(0)
        activity.binding.rentalsSchedulerCompose.setContent {
            val viewModel = activity.viewModel
            // Remembered so the favorite toggle survives recomposition; it starts from
            // showLoadingLiveData's value at first composition and may be null, hence orFalse()
            // wherever it is read.
            val isFavorite = remember {
                mutableStateOf(viewModel.showLoadingLiveData.value)
            }
            DesignSystemTheme {
                AppTheme {
                    // These three pieces of state link onAmenityClicked to the bottom sheet: the
                    // click fills them and the sheet reads them.
                    val amenityTitle = remember { mutableStateOf("") }
                    val amenities = remember { mutableStateListOf<Any>() }
                    var showBottomSheet by remember { mutableStateOf(false) }
                    val bottomSheetState = rememberModalBottomSheetState()
                    val ldpListing = listing.toLdpListing()
                    // The sheet is in the composition only while showBottomSheet is true;
                    // dismissing sets it false and removes it.
                    if (showBottomSheet) {
                        ModalBottomSheet(
                            onDismissRequest = { showBottomSheet = false },
                            sheetState = bottomSheetState
                        ) {
                            AmenityFeaturesModal(
                                title = amenityTitle.value,
                                each = amenities
                            )
                        }
                    }
                    // Business type uses the activity's value when non-null, else the view
                    // model's; the data and street-view flags come from favoritesManager read as a
                    // FirebaseRemoteConfigProvider. onFavoriteUpdate flips the remembered flag, so
                    // null or false becomes true, and passes the new value to notifyFavorite.
                    LDPScreenContent(
                        listing = ldpListing,
                        businessType = activity.businessType ?: viewModel.getBusinessType(),
                        sessionManager = activity.sessionManager.value,
                        navigator = activity.navigator.value,
                        composableResourceProvider = activity.mapper.value,
                        resourceProvider = activity.instantAppsHelper.value,
                        configParams = LDPConfigParams(
                            mortgageConfig = activity.viewModel.getMortgageConfig(),
                            proposalState = activity.viewModel.getProposalState(),
                            isFavorite = isFavorite.value.orFalse(),
                            isDataZapEnabled = (activity
                                .favoritesManager.value as FirebaseRemoteConfigProvider).buildResult()
                                .getBoolean(RemoteConfigKeys.DATA_ZAP_ENABLED),
                            isStreetViewEnabled = (activity
                                .favoritesManager.value as FirebaseRemoteConfigProvider).buildResult()
                                .getBoolean(RemoteConfigKeys.LDP_GALLERY_STREET_VIEW_ENABLED),
                            false,
                            false,
                            null
                        ),
                        deduplicationState = DeduplicationState(),
                        glossariesMap = activity.viewModel.glossaryInteractor.execute(),
                        false,
                        "",
                        "",
                        false,
                        onFavoriteUpdate = {
                            val favorite = !isFavorite.value.orFalse()
                            isFavorite.value = favorite
                            activity.notifyFavorite(listing, favorite)
                        },
                        onPhoneNumberClick = {
                            activity.notifyPhoneStartIntent()
                        },
                        onAmenityClicked =  { title, amenityList ->
                            amenityTitle.value = title
                            amenities.clear()
                            amenities.addAll(amenityList)
                            showBottomSheet = true
                        },
                        onCarouselItemClick = { _, _ ->
                        },
                        onFloorplanClick = {
                        },
                        onFavoriteClick = {},
                        {},
                        {}
                    )
                }
            }
        }

        val viewModel = activity.viewModel
        val rentalsSchedulerEnabled = (viewModel.remoteConfig as FirebaseRemoteConfigProvider).buildResult().getBoolean(
            RemoteConfigKeys.LDP_SCHEDULE_RENTALS_ENABLED)
        // Any null link in this chain, or a concierge value that isn't a Boolean, yields false.
        val conciergeEnabled = viewModel.priceField
            .current()
            ?.account
            ?.config
            ?.get("concierge") as? Boolean ?: false
        // For example, flag on, concierge true and business type RENTAL enables scheduling; SALE
        // disables it whatever the other two are.
        val shouldEnableScheduleRentals = rentalsSchedulerEnabled && conciergeEnabled && viewModel.getBusinessType() != "SALE"
        if (shouldEnableScheduleRentals.orFalse()) {
            // In scheduling mode the message button gets a PdpClickListener and the bottom-sheet
            // host shows the rentals scheduler for this listing id.
            activity.binding.messageLeadButton.setOnClickListener(PdpClickListener(activity, 2))
            activity.binding.bottomSheetCompose.apply {
                setContent {
                    DesignSystemTheme {
                        AppTheme {
                            RentalsSchedulerBottomSheet(
                                SchedulerData(
                                    listingId = listing.id
                                )
                            )
                        }
                    }
                }
            }
            // Child 0 with the message button made visible for scheduling, child 1 otherwise; the
            // else branch leaves the button's visibility unchanged.
            activity.binding.leadViewFlipper.displayedChild = 0
            activity.binding.messageLeadButton.visibility = View.VISIBLE
        } else {
            activity.binding.leadViewFlipper.displayedChild = 1
        }

        // A non-null, non-empty deletedAt marks an inactive listing; the rest of the screen is
        // still set up before the dialog appears.
        if (!listing.deletedAt.isNullOrEmpty()) {
            val alertBuilder = AlertDialog.Builder(activity, R.style.AlertDialogBlue)
            // The same lambda is handed to both the OK button listener and the dismiss listener.
            val finishActivity: () -> Unit = { activity.finish() }
            alertBuilder.apply {
                setTitle(R.string.inactive_listing_title)
                setMessage(R.string.inactive_listing_message)
                setPositiveButton(R.string.ok, DialogClickListener(finishActivity, 0))
                setOnDismissListener(FinishOnDismissListener(finishActivity))
                create()
                show()
            }
        }
    }
}
