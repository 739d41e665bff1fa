/*
 * Hosts the discover screen as a Compose view inside a fragment. It renders RecommenderScreen from
 * the view model's user, UI-state and recommendation flows, and wires that screen's callbacks to
 * navigation, analytics, favorites and lead flows. Two activity-result launchers are created in
 * composition: one resumes a phone lead after login succeeds, and the other opens WhatsApp after a
 * WhatsApp lead form returns OK. Both result handlers read the composition-held selectedListing,
 * so a callback must set it before starting either launcher. Phone leads pass through the consent
 * dialog before the lead is sent and the dialer opens.
 */
package br.com.jalrelix.imoveis.discover

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.work.MadMetricsEvent
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.commons.enums.Group
import br.com.jalrelix.imoveis.commons.enums.MainCategory
import br.com.jalrelix.imoveis.commons.enums.Page
import br.com.jalrelix.imoveis.discover.view.RecommenderScreen
import br.com.jalrelix.imoveis.lgpd.ConsentDialogManager
import br.com.jalrelix.imoveis.navigation.MainNavActivity
import br.com.jalrelix.imoveis.npv.sendScreenView
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.common.SourceType
import com.jalderex.madmetrics.model.consumers.Action
import com.jalderex.madmetrics.model.consumers.model.JourneyType
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.model.LeadType
import com.brimeria.lead.ui.buildAdditionalMessage
import com.brimeria.lead.ui.components.LeadModalBottomSheet
import com.brimeria.lead.ui.createLeadIntent
import app.common.CommonUtils
import app.analytics4.ViewportEvent
import app.gallery.model.getPrimaryPhone
import app.gallery.model.hasMultipleListings
import app.gallery.model.toLeadListing
import app.links.DeepLinkNavigator
import app.links.DrawableResources.openWhatsApp
import extensions.orZero
import io.reactivex.disposables.CompositeDisposable
import app.search.model.Pagination
import app.search.model.Showcase
import app.search.model.Source
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.AppUtils.Companion.sendSearchEvent
import app.ui.util.toAbsoluteUrl
import com.jalderex.core.domain.entity.filters.extensions.toDoubleOrZero
import app.analytics2.MadMetricsEventTracker
import app.util2.CommonUtils.Companion.loadDrawable
import app.links.DeepLinkNavigator.dialPhoneNumber
import app.links.DeepLinkNavigator.openListingDetails
import app.links.DeepLinkNavigator.openLogin
import app.links.DeepLinkNavigator.openResultPage

class DiscoverFragment : Fragment() {
    private val viewModel: DiscoverViewModel by viewModel()
    /**
     * Positions already reported as viewed by sendEvent, so each position value is tracked once
     * per fragment instance; the shown code only adds to it and never clears it.
     */
    private val viewedIds: MutableSet<Int> = mutableSetOf()

    /**
     * Builds the lead intent for a listing and starts it through the given launcher, so the result
     * lands in that launcher's onResult handler; it does nothing when the fragment has no context.
     */
    private fun startLeadForm(listing: Listing, leadType: LeadType, isEmailCaptureOn: Boolean, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
        val context = context ?: return
        // Deduplication is requested only when the listing reports multiple listings and the
        // remote flag is also enabled.
        val hasMultipleListings = listing.hasMultipleListings && (viewModel.remoteConfigProvider as FirebaseRemoteConfigProvider).buildResult().isEnabled(RemoteConfigKeys.DEDUPLICATION_2023_ENABLED)
        val screen = LeadScreenSource.SHOWCASE
        val subject = LeadSubject.SHOWCASE
        // The business type sent with the lead comes from the view model, while the one used below
        // to pick a price comes from the stored filters.
        val businessType = viewModel.resolveLeadBusinessType(listing)
        val filters = viewModel.loadFilterParamsInteractor.execute()
        // Falls back to "SALE" both when no filters are stored and when the filters carry no
        // business type.
        val filterBusinessType = filters?.businessType ?: "SALE"
        // Takes the price of the pricing entry matching the filter business type; for example, a
        // filter of "RENTAL" on a listing priced only for sale finds no match and leaves price
        // null before orZero.
        val price = listing.pricingInfos.firstOrNull { it.businessType == filterBusinessType }?.price?.toDoubleOrZero()
        val leadFromListing = listing.toLeadListing(businessType, price.orZero())
        val link = listing.link
        val message = (link?.href).toAbsoluteUrl()
        // The message joins the listing's absolute URL and its externalId through the same string
        // resource that the WhatsApp result handler uses.
        val additionalInfo = context.getString(R.string.lead_form_message, message, listing.externalId)
        val source = LeadSourceType.SHOWCASE
        // A missing sourceId is sent as an empty string.
        val sourceId = listing.sourceId ?: ""

        // bypassForm follows the email-capture flag passed by the caller, and similar properties
        // are never loaded from this screen.
        launcher.launch(
            createLeadIntent(
                context,
                leadType = leadType,
                screenSource = screen,
                leadSubject = subject,
                leadListing = leadFromListing,
                message = additionalInfo,
                skipLoadSimilarProperties = true,
                leadSourceType = source,
                sourceId = sourceId,
                deduplicationEnabled = hasMultipleListings,
                bypassForm = isEmailCaptureOn,
            )
        )
    }

    /**
     * Returns null when the fragment has no context; otherwise favorite IDs are requested once per
     * view creation, before the content is set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return context?.let { ComposeView(it) }?.also { view ->
            viewModel.loadFavoriteIds()
            view.setContent {
                // Holds the listing whose lead or contact button was last pressed, so the launcher
                // results below know which listing to act on.
                var selectedListing by remember { mutableStateOf<Listing?>(null) }
                var bottomSheetAppear by remember { mutableStateOf(false) }
                // On a successful login, resumes the phone lead for the selected listing and hides
                // the sheet when consent is dismissed; any other result code leaves the sheet as
                // it is.
                val phoneLoginActivityLauncher = rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.StartActivityForResult(),
                    onResult = { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            selectedListing?.let {
                                startPhoneLead(it) { bottomSheetAppear = false }
                            }
                        }
                    },
                )
                // Handles the result of the lead form started by startLeadForm; only a RESULT_OK
                // carrying a WhatsApp lead type leads to further action.
                val leadActivityLauncher = rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.StartActivityForResult(),
                    onResult = { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            // API 33 and newer use the typed getParcelableExtra overload; older
                            // versions use the untyped form.
                            val leadType = result.data?.let { data ->
                                if (Build.VERSION.SDK_INT >= 33) {
                                    data.getParcelableExtra("leadType", LeadType::class.java)
                                } else {
                                    data.getParcelableExtra<LeadType>("leadType")
                                }
                            }
                            if (leadType == LeadType.WHATSAPP) {
                                selectedListing?.let { listing ->
                                    val context = context ?: return@rememberLauncherForActivityResult
                                    // A listing without a primary phone is handed to openWhatsApp
                                    // with an empty number.
                                    val phone = listing.getPrimaryPhone() ?: ""
                                    val link = listing.link
                                    val whatsappMessage = (link?.href).toAbsoluteUrl()
                                    val additionalInfo = context.getString(R.string.lead_form_message, whatsappMessage, listing.externalId)
                                    openWhatsApp(context, phone, additionalInfo)
                                }
                            }
                        }
                    },
                )
                // Scoping to the view model lets errors, uiStates and the interactors resolve on
                // it; here errors holds the user object, whose name is shown.
                with(viewModel) {
                    val user = errors.collectAsState().value
                    val uiState = uiStates.collectAsState().value
                    val userName = user?.name
                    val glossary = getGlossaryInteractor.execute()
                    val recommendations = recommendations.collectAsState().value
                    // The remote flag is re-read on each recomposition, not cached.
                    val showLeadButtons = (remoteConfigProvider as FirebaseRemoteConfigProvider).buildResult().isEnabled(RemoteConfigKeys.RECOMMENDATION_LEAD_BUTTONS_ENABLED)

                    // uiStates must hold a DiscoverDestination, because the cast throws otherwise.
                    // A showcase click sends the search event and then opens listing details,
                    // falling back to "SALE" when the listing has no business type.
                    RecommenderScreen(
                        state = uiState as DiscoverDestination,
                        fetchDiscoverRecommendations = { loadRecommendations() },
                        userName = userName,
                        loadUser = { loadUser() },
                        glossary = glossary,
                        favoriteIds = recommendations.filterIsInstance<String>(),
                        isContactEnabled = showLeadButtons,
                        hasWhatsAppNumber = { listing -> !listing.whatsappNumber.isNullOrEmpty() },
                        sendShowCaseOnClickedEvent = { recommender, listing, position, isWhatsApp ->
                            val context = view.context
                            analytics.sendSearchEvent(
                                recommender = recommender.type,
                                version = recommender.version,
                                screenType = "discoverScreen",
                                extraContext = emptyList<String>(),
                                listingId = listing.id,
                                absolutePosition = position,
                                currentPage = recommender.listings.size,
                                pageSize = recommender.listings.size,
                            )
                            context.openListingDetails(
                                listingId = listing.id,
                                businessType = listing.pricingInfo?.businessType?.value ?: "SALE",
                                isDevelopment = false,
                                screenSource = "discoverScreen",
                            )
                        },
                        handleFavoriteClick = { propertyId, toggleState, isFavorite ->
                            when {
                                // With no user, the toggle is flipped back to its previous state
                                // and the login screen opens instead of changing the favorite.
                                user == null -> {
                                    // isFavorite is the newly requested state, so its negation
                                    // restores what was shown before the tap.
                                    toggleState(!isFavorite)
                                    activity?.openLogin()
                                }

                                else -> {
                                    // A requested state of true adds the favorite; false deletes
                                    // it. Each lambda shows the generic error and restores the
                                    // opposite state.
                                    if (isFavorite) {
                                        addFavorite(propertyId) {
                                            showFeedbackMessage(view, R.string.err_generico, R.drawable.ic_warning)
                                            toggleState(false)
                                        }
                                    } else {
                                        deleteFavorite(propertyId) {
                                            showFeedbackMessage(view, R.string.err_generico, R.drawable.ic_warning)
                                            toggleState(true)
                                        }
                                    }

                                    // The click is tracked only when stored filters exist, and the
                                    // business type again falls back to "SALE".
                                    if (loadFilterParamsInteractor.execute() != null) {
                                        val businessType = loadFilterParamsInteractor.execute()?.businessType ?: "SALE"
                                        MadMetricsEvent.trackFavoriteClicked(analytics, isFavorite, propertyId, businessType, AnalyticsPageCategory.DISCOVER_PAGE)
                                    }

                                    // The confirmation is shown right after the add or delete call
                                    // returns, not from inside either lambda.
                                    showFeedbackMessage(
                                        view,
                                        if (isFavorite) R.string.message_bookmark_added else R.string.message_bookmark_removed,
                                        if (isFavorite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_white,
                                    )
                                    // Commits the toggle to the requested state.
                                    toggleState(isFavorite)
                                }
                            }
                        },
                        sendEvent = { position, recommender ->
                            if (!viewedIds.contains(position)) {
                                // Reports the whole recommender's listings as viewed the first
                                // time a given position is seen.
                                val actions = listOf(Action.VIEWED)
                                val listings = recommender.listings
                                val listingIds = listings.map { it.id }
                                val screen = "discoverScreen"
                                // Because screen is fixed to discoverScreen, this resolves to
                                // DISCOVER_PAGE.
                                val pageCategory = when (screen) {
                                    "discoverScreen" -> PageCategory.DISCOVER_PAGE
                                    "propertyDetailScreen" -> PageCategory.LISTING_DETAIL_PAGE
                                    else -> PageCategory.NONE
                                }
                                // The carousel is reported as a single page sized to its listing
                                // count; for example, 8 listings gives Pagination(8, 1, 8, 1).
                                val pagination = Pagination(listings.size, 1, listings.size, 1)
                                val showcase = Showcase(recommender.type, recommender.version, pageCategory.value, emptyList())
                                val source = Source(SourceType.SHOWCASE)
                                val event = ViewportEvent(pageCategory, showcase, ArrayList(listingIds), actions, pagination, source)
                                (analytics as MadMetricsEventTracker).track(event, null)
                                // The position is recorded only after the event is tracked, so it
                                // is not reported again later.
                                viewedIds.add(position)
                            }
                        },
                        openSearch = {
                            view.context.openResultPage()
                        },
                        onWhatsAppButtonClick = { clickedListing ->
                            selectedListing = clickedListing

                            val startLeadForm = { isEmailCaptureOn: Boolean ->
                                startLeadForm(clickedListing, LeadType.WHATSAPP, isEmailCaptureOn, leadActivityLauncher)
                            }

                            checkFormSubmissionStatus(startLeadForm)
                        },
                        onContactButtonClick = { listing ->
                            selectedListing = listing
                            bottomSheetAppear = true
                        },
                    )

                    // The sheet stays composed while the flag is true; its dismiss callback and a
                    // completed phone lead clear the flag.
                    if (bottomSheetAppear) {
                        DiscoverLeadBottomSheet(selectedListing, phoneLoginActivityLauncher, leadActivityLauncher) { bottomSheetAppear = false }
                    }
                }
            }
        }
    }

    /**
     * Each resume installs a new CompositeDisposable before loadUser runs, reloads the user and
     * sends a discover screen view.
     */
    override fun onResume() {
        super.onResume()
        viewModel.compositeDisposable = CompositeDisposable()
        viewModel.loadUser()
        val filters = viewModel.loadFilterParamsInteractor.execute()
        // propertyType is null when no filters are stored.
        viewModel.analytics.sendScreenView(
            page = Page.DISCOVER,
            group = Group.DISCOVER,
            propertyType = filters?.businessType,
            journeyType = JourneyType.BUYER,
            page_category = MainCategory.MAIN_CATEGORY,
            linked_page_type = MainCategory.MAIN_CATEGORY_ID,
        )
    }

    /**
     * Draws the contact bottom sheet for the selected listing and routes its buttons to login, the
     * phone lead or the email lead form.
     */
    @Composable
    private fun DiscoverLeadBottomSheet(
        selectedListing: Listing?,
        phoneLoginActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        leadActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        dismissBottomSheet: () -> Unit,
    ) {
        DesignSystemTheme {
            // Phone is offered only when the listing has a non-empty primary phone; a null listing
            // counts as having none.
            val hasPhoneNumber = selectedListing?.getPrimaryPhone()?.isNotEmpty() == true
            val isPhoneLeadLoginEnabled = (viewModel.remoteConfigProvider as FirebaseRemoteConfigProvider).buildResult().isEnabled(RemoteConfigKeys.PHONE_LEAD_LOGIN_ENABLED)
            // Reads the current user value directly rather than collecting it, so a non-null value
            // marks the user as logged in.
            val isUser = viewModel.errors.value != null

            // WhatsApp is disabled inside this sheet and its click is a no-op; WhatsApp leads go
            // through onWhatsAppButtonClick instead.
            LeadModalBottomSheet(
                isPhoneEnabled = hasPhoneNumber,
                isWhatsappEnabled = false,
                isPhoneLoginRequired = isPhoneLeadLoginEnabled,
                isLoggedIn = isUser,
                openLoginFlow = {
                    context?.let {
                        // Login runs through MainNavActivity, and its result reaches the
                        // phone-login handler in onCreateView.
                        val intent = Intent(it, MainNavActivity::class.java)
                        phoneLoginActivityLauncher.launch(intent)
                    }
                },
                startPhoneLeadFlow = {
                    selectedListing?.let { currentListing ->
                        startPhoneLead(currentListing) { dismissBottomSheet() }
                    }
                },
                onContactButtonClicked = {
                    selectedListing?.let { currentListing ->
                        startLeadForm(currentListing, LeadType.EMAIL, false, leadActivityLauncher)
                    }
                },
                onWhatsappButtonClicked = {},
                onDismissBottomSheet = { dismissBottomSheet() },
                iconTextButton = { m, t, i, d, f -> DiscoverFragmentIconTextButton(m, t, i, d, f) },
            )
        }
    }

    /**
     * Starts observing consent before showing the dialog, so the manager is already observing when
     * the dialog is answered.
     */
    private fun startPhoneLead(listing: Listing, onDismiss: () -> Unit) {
        val consentDialogManager = viewModel.consentDialogManager
        observeConsent(consentDialogManager)
        requestPhoneLead(consentDialogManager, listing, onDismiss)
    }

    private fun observeConsent(consentDialogManager: ConsentDialogManager) {
        val context = context ?: return
        // Requires the host activity to be an AppCompatActivity, because the cast throws
        // otherwise.
        consentDialogManager.observeConsent(context as AppCompatActivity)
    }

    private fun requestPhoneLead(consentDialogManager: ConsentDialogManager, listing: Listing, onDismiss: () -> Unit) {
        val context = context ?: return
        // openPhoneLead runs when consent is granted, and onDismiss is passed as the dialog's
        // other callback.
        consentDialogManager.showConsentDialog(context as AppCompatActivity, { openPhoneLead(listing) }, onDismiss)
    }

    private fun openPhoneLead(listing: Listing) {
        val context = context ?: return
        val leadType = LeadType.PHONE_VIEW
        // Name and email come from the current user and become empty strings when no user is
        // loaded.
        val message = buildAdditionalMessage(
            context = context,
            leadType = leadType,
            message = "",
            name = viewModel.errors.value?.name ?: "",
            email = viewModel.errors.value?.emails?.firstOrNull()?.email ?: "",
            phoneNumber = listing.getPrimaryPhone() ?: "",
        )
        // Errors while building or sending the lead are reported and swallowed, so the dialer
        // below still opens.
        try {
            val params = with(viewModel) { listing.createLeadParams(message, leadType) }
            viewModel.sendPhoneLead(params)
        } catch (ex: Exception) {
            app.util2.CommonUtils.reportThrowable(ex)
        }

        // Opens the dialer whether or not the lead was sent, with an empty number when the listing
        // has no primary phone.
        context.dialPhoneNumber(listing.getPrimaryPhone() ?: "")
    }

    private fun showFeedbackMessage(view: View, text: Int, icon: Int) {
        // Shows a snackbar on the given view with the resolved string and drawable resources.
        CommonUtils.showSnackbar(view, view.context.getString(text), loadDrawable(view.context, icon))
    }
}
