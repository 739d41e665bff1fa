/*
 * Hosts the listing detail page. onCreate reads the listing id, business type, favorite flag and
 * an optional index-to-id map from the launching intent or its deep link, asks the view model to
 * fetch the listing, and then sets the Compose content. The screen composable collects the view
 * model's flows and copies the loaded listing into the activity's listing field, which the lead
 * and WhatsApp helpers read. Contact actions open a bottom sheet whose choices start the lead
 * form, open WhatsApp or request a phone view. Lead form results return to onLeadActivityResult,
 * and the system back press and the top bar's back action both go through finishWithResult.
 */
package com.jalrelix.imoveis.ldp.ui

import alert.NextListingAlertProvider
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import br.com.jalrelix.imoveis.commons.entity.ListingInfo
import br.com.jalrelix.imoveis.navigation.LocalLdpNavigationProviderImpl
import com.jalderex.core.domain.entity.account.Email
import com.jalderex.core.domain.entity.account.Phone
import com.jalderex.core.domain.entity.account.response.UserResponse
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.ldp.ui.LdpComposables
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.model.LeadType
import com.brimeria.lead.ui.buildAdditionalMessage
import com.brimeria.lead.ui.buildLeadMessage
import com.brimeria.lead.ui.createLeadIntent
import com.brimeria.lead.ui.components.LeadBottomSheetContent
import com.jalrelix.imoveis.ldp.resource.LdpIconTextButton
import app.gallery.model.ListingMapper2
import app.gallery.model.toListingInfo
import listingrules.hasMultipleListings
import com.jalrelix.imoveis.ldp.R
import com.jalrelix.imoveis.ldp.entity.FavoriteState
import com.jalrelix.imoveis.ldp.navigation.LdpNavigationProviderImpl
import app.util2.CommonUtils
import kotlinx.coroutines.launch
import mapper.ListingMapper
import navigation.LdpNavigationProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.links.StringResources
import title.ListingTitleFormatter
import tracking.NextListingAlertViewedEvent

class ListingDetailPageActivity : AppCompatActivity() {

    companion object {
        /**
         * Sent as the result code by finishWithResult; it equals Activity.RESULT_CANCELED, so
         * callers must read the "return_value" extra rather than test for RESULT_OK.
         */
        private const val DEFAULT_RESULT_CODE = 0
    }

    internal val viewModel: ListingDetailPageViewModel by viewModel()
    private val similaredComponentsViewsFlowCollector: ComponentViewsFlowCollector by inject()
    private val advertiserEvaluationViewModel: AdvertiserEvaluationViewModel by viewModel()
    internal val localLdpNavigationProvider: LocalLdpNavigationProviderImpl by inject()
    private val navigationProvider: LdpNavigationProvider by inject()
    private val nextListingAlertProvider: NextListingAlertProvider by inject()
    private val systemShare: FeatureSystemShare by inject()

    /**
     * Starts as the EXTRA_LISTING_ID extra and is replaced by the id parsed from the deep link
     * when one is found; it is used for the evaluation check and the fetch when no index map was
     * passed.
     */
    var listingId: String? = null
    /**
     * Index-to-id map parsed from the EXTRA_LISTING_ID_AFTER_INDEX bundle; it stays null when that
     * extra is absent or its bundle is null.
     */
    var listingIdsByIndex: Map<Int, String>? = null
    /**
     * Copy of viewModel.listing, set only while the page state is Success; it stays null until the
     * first successful load, and the WhatsApp flow does nothing while it is null.
     */
    var listing: Listing? = null
    /**
     * Falls back to "SALE" wherever a lead listing is built while this is still null.
     */
    var businessType: String? = null

    /**
     * Registered as a field so it exists before the activity is started, which the Activity Result
     * API requires; every lead form launched by startLeadForm reports back through
     * onLeadActivityResult.
     */
    private val leadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onLeadActivityResult(it) }

    /**
     * Separate from the composition's loginActivityLauncher: this one only refreshes the user
     * after a successful login and sends no phone view request.
     */
    internal val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.refreshUser()
        }
    }

    /**
     * Builds the sheet body with three actions: WhatsApp goes through onWhatsappLeadFlow, the form
     * action launches startLeadForm with the given leadType and no registration or post-screen
     * navigation, and the phone view action hands the login launcher to the view model. Both the
     * form and phone view actions close the sheet once they have started their work.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun CreateLeadBottomSheet(
        listing: Listing,
        showPhoneViewOption: Boolean = false,
        leadType: LeadType = LeadType.EMAIL,
        loginLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        leadMessage: String,
        onDismiss: () -> Unit,
    ) {
        val context = LocalContext.current
        val colors = if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current
        val modifier = Modifier
            .fillMaxWidth()
            .background(colors.background.primary)
            .padding(bottom = LocalSpacing.current.large)
        val title = StringResources.stringFromResource(R.string.bottom_sheet_lead_call_to_action_with)
        // True only when the view model has a listing and ListingMapper returns a non-null,
        // non-empty WhatsApp number for it; a null listing hides the WhatsApp option.
        val hasWhatsapp = !viewModel.listing?.let { ListingMapper.getWhatsAppNumber(it) }.isNullOrEmpty()

        LeadBottomSheetContent(
            modifier,
            title,
            { m, text, icon, description, onClick -> LdpIconTextButton(m, text, icon, description, onClick) },
            showPhoneViewOption,
            hasWhatsapp,
            { onWhatsappLeadFlow(context, onDismiss) },
            {
                startLeadForm(context, leadType, listing.toListingInfo(businessType ?: "SALE"), false, false)
                onDismiss()
            },
            {
                viewModel.onPhoneViewClick(context, listing, leadMessage, loginLauncher)
                onDismiss()
            },
        )
    }

    /**
     * Wraps CreateLeadBottomSheet in a modal sheet tinted with the theme's primary background;
     * onDismiss runs both for a swipe or outside tap and when an action inside the sheet finishes.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun ListingDetailBottomSheetContent(
        sheetState: SheetState,
        listing: Listing,
        loginLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        bottomSheetType: BottomSheetType,
        leadMessage: String,
        onDismiss: () -> Unit,
    ) {
        val colors = if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            sheetState = sheetState,
            containerColor = colors.background.primary,
        ) {
            CreateLeadBottomSheet(
                listing = listing,
                leadType = bottomSheetType.leadType,
                loginLauncher = loginLauncher,
                leadMessage = leadMessage,
                onDismiss = onDismiss,
            )
        }
    }

    /**
     * Page composable. It derives user contact data for the phone view message, turns one-shot
     * favorite flags into snackbars, and shows the lead sheet and the next-listing alert on top of
     * the scaffold.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun ListingDetailPageScreen() {
        val uiState by viewModel.uiState.collectAsState()
        // The page's reference to the loaded listing, which the lead result and WhatsApp flows read.
        if (uiState is Success) listing = viewModel.listing
        val leadState by viewModel.leadState.collectAsState()
        // Local copy of the favorite flag that the snackbar host and sections can change; it is
        // overwritten from favoriteState whenever that state is IsFavorite.
        val isFavorite = remember { mutableStateOf(false) }
        val showNextListingButton by viewModel.showNextListingButton.collectAsState()
        val advertiserEvaluationState = advertiserEvaluationViewModel.showEvaluationState.collectAsState()
        val context = LocalContext.current
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
        val coroutineScope = rememberCoroutineScope()
        val bottomSheetType = remember { mutableStateOf<BottomSheetType?>(null) }

        // Logged user data, completed with the locally stored contact data
        val user = viewModel.userProfileInteractor.execute()
        val userDataProvider = viewModel.userPreferencesProvider
        // Each field prefers the profile value and falls back to stored preferences: a profile
        // with no phones gets Phone(getPreferencesKey()) while keeping its own name and email.
        val userName = user?.name ?: userDataProvider.systemPreferences.name
        val email = user?.emails?.firstOrNull() ?: Email(userDataProvider.systemPreferences.email)
        val phone = user?.phones?.firstOrNull() ?: Phone(userDataProvider.getPreferencesKey())
        // With no logged profile a new UserResponse is built only from the stored name, email and
        // phone, so the lead message below always has one email and one phone entry to read.
        val userResponse = user?.copy(emails = arrayListOf(email), name = userName, phones = arrayListOf(phone))
            ?: UserResponse(emails = arrayListOf(email), name = userName, phones = arrayListOf(phone))
        // Rebuilt on every recomposition as a PHONE_VIEW message; the same text goes to the
        // sheet's phone view action and to the post-login retry below.
        val leadMessage = buildAdditionalMessage(
            this,
            LeadType.PHONE_VIEW,
            "",
            userResponse.name ?: "",
            userResponse.emails?.firstOrNull()?.email ?: "",
            userResponse.phones?.firstOrNull()?.number ?: ""
        )

        // After a successful login started from the sheet, the phone view request is retried with
        // the message built in this composition.
        val loginActivityLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onPhoneViewLogin(context, leadMessage)
            }
        }
        val snackbarHostState = remember { SnackbarHostState() }
        val favoriteState by viewModel.favoriteState.collectAsState()
        val showNextListingAlert = remember { mutableStateOf(true) }
        // Read only once per composition, so marking the alert as viewed further down does not
        // hide it during this visit; only the dismiss callback does.
        val shouldShowNextListingAlert = remember { viewModel.nextListingAlertInteractor.shouldShowNextListingAlert() }
        // Set by the bottom bar's contact click together with the sheet type and passed to the
        // content so it can show which contact option was chosen.
        val selectedLeadType = remember { mutableStateOf<LeadType?>(null) }

        // Copied into a local val so the smart cast to IsFavorite holds for the checks below.
        val currentFavoriteState = favoriteState
        if (currentFavoriteState is FavoriteState.IsFavorite) {
            isFavorite.value = currentFavoriteState.isFavorite
            // Each success flag shows one snackbar and is then cleared by writing IsFavorite with
            // the same favorite value and every flag false; without that reset each recomposition
            // would show the snackbar again.
            if (currentFavoriteState.showAddSuccess) {
                val message = context.getString(R.string.favorite_add_success_message)
                coroutineScope.launch { snackbarHostState.showSnackbar(message) }
                viewModel.favoriteState.value = FavoriteState.IsFavorite(currentFavoriteState.isFavorite, false, false, false)
            } else if (currentFavoriteState.showDeleteSuccess) {
                val message = context.getString(R.string.favorite_delete_success_message)
                coroutineScope.launch { snackbarHostState.showSnackbar(message) }
                viewModel.favoriteState.value = FavoriteState.IsFavorite(currentFavoriteState.isFavorite, false, false, false)
            } else if (currentFavoriteState.showAddError) {
                val message = context.getString(R.string.favorite_add_error_message)
                coroutineScope.launch { snackbarHostState.showSnackbar(message) }
                // An add error resets to Idle instead, which skips this block on later
                // recompositions and leaves isFavorite at its last value.
                viewModel.favoriteState.value = FavoriteState.Idle
            }
        }

        // Keyed on the evaluation state, so the view model is told again each time that state
        // changes value.
        LaunchedEffect(advertiserEvaluationState.value) {
            viewModel.onAdvertiserEvaluationChanged(advertiserEvaluationState.value)
        }

        Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
            Scaffold(
                topBar = {
                    ListingDetailTopBar(
                        showNextListingButton = showNextListingButton,
                        onBackClick = { finishWithResult() },
                        onNextClick = { viewModel.loadNextListing() },
                    )
                },
                bottomBar = {
                    ListingDetailBottomBar(
                        uiState = uiState,
                        onContactClick = { leadType, sheetType ->
                            selectedLeadType.value = leadType
                            bottomSheetType.value = sheetType
                        },
                        onWhatsappClick = { onWhatsappLeadFlow(context) { bottomSheetType.value = null } },
                        showRentalsScheduler = viewModel.isScheduleRentalsEnabled(),
                    )
                },
                snackbarHost = { SnackbarHostContent(snackbarHostState, isFavorite)(it) },
            ) { paddingValues ->
                ListingDetailContent(
                    uiState = uiState,
                    leadState = leadState,
                    isFavorite = isFavorite.value,
                    selectedLeadType = selectedLeadType.value,
                    paddingValues = paddingValues,
                    showProposal = viewModel.hasProposal(),
                    sections = { ListingDetailSections(it, isFavorite, navigationProvider) },
                )
                // Read into locals so the null checks smart cast; the sheet shows only while a
                // type is selected and a listing is loaded.
                val sheetType = bottomSheetType.value
                val currentListing = viewModel.listing
                if (sheetType != null && currentListing != null) {
                    ListingDetailBottomSheetContent(sheetState, currentListing, loginActivityLauncher, sheetType, leadMessage) {
                        // The type is cleared only after the hide animation completes, so the
                        // sheet stays composed while it slides away; clearing it at once would
                        // remove it without animating.
                        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { bottomSheetType.value = null }
                    }
                }
            }

            // The alert needs a successful load, the stored flag read at composition, no dismissal
            // in this visit, and a visible next button, all four together.
            if (uiState is Success && shouldShowNextListingAlert &&
                showNextListingAlert.value && showNextListingButton
            ) {
                // Keyed on Unit, so the viewed flag and analytics event are sent once each time
                // the alert enters composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    viewModel.nextListingAlertInteractor.setShouldShowNextListingAlertViewed()
                    viewModel.analytics.trackEvent(NextListingAlertViewedEvent())
                }
                LdpComposables.NextListingAlert(
                    R.drawable.ic_next_listing_button,
                    nextListingAlertProvider,
                    { showNextListingAlert.value = false },
                )
            }
        }
    }

    /**
     * Finishes the activity and dispatches its result to the origin screen
     */
    internal fun finishWithResult() {
        // return_value is currentPricingIndex + 1 only when the screenSource extra was
        // "listScreen", otherwise 0; for example, index 4 sends 5.
        val result = Intent()
        result.putExtra("return_value", if (viewModel.pendingListingId == "listScreen") viewModel.currentPricingIndex + 1 else 0)
        setResult(DEFAULT_RESULT_CODE, result)
        finish()
    }

    /**
     * Does nothing while no listing has loaded. Otherwise it asks whether the form was already
     * submitted: if yes WhatsApp opens directly, if not the WhatsApp lead form starts. The
     * callback passed in runs right after the check is requested, whatever its outcome; callers
     * use it to close the lead sheet.
     */
    internal fun onWhatsappLeadFlow(context: Context, onFallbackWhatsappNotAvailable: () -> Unit) {
        val currentListing = listing
        if (currentListing != null) {
            viewModel.checkFormSubmissionStatus { isFormSubmitted ->
                if (isFormSubmitted) {
                    localLdpNavigationProvider.openWhatsApp(this, currentListing)
                } else {
                    startLeadForm(context, LeadType.WHATSAPP, currentListing.toListingInfo(businessType ?: "SALE"), false, false)
                }
            }
            onFallbackWhatsappNotAvailable()
        }
    }

    internal fun onLeadActivityResult(result: ActivityResult) {
        // Results other than RESULT_OK, such as a cancelled form, are ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val leadType = data?.let {
                // From API 33 the typed getParcelableExtra overload is used; older versions need
                // the deprecated generic one.
                if (Build.VERSION.SDK_INT >= 33)
                    it.getParcelableExtra("leadType", LeadType::class.java)
                else
                    it.getParcelableExtra<LeadType>("leadType")
            }
            // A missing extra or null data counts as false, so the post-lead screen opens by
            // default.
            val shouldSkipSimilar = data?.getBooleanExtra("skipLoadSimilarProperties", false) ?: false

            // A WhatsApp lead goes straight to WhatsApp and never reaches the post-lead screen.
            if (leadType == LeadType.WHATSAPP) {
                localLdpNavigationProvider.openWhatsApp(this, listing)
                return
            }

            if (!shouldSkipSimilar) {
                localLdpNavigationProvider.openPostLeadScreen(this, listing)
            }
        }
    }

    /**
     * Collects the lead form's inputs from the view model: user profile, glossary, address and
     * unit types for the title, and price for the lead listing. It builds the prefilled message
     * from these and launches the form through leadLauncher, so the result always arrives in
     * onLeadActivityResult.
     */
    fun startLeadForm(context: Context, type: LeadType, postLeadDetail: ListingInfo, hasUserRegister: Boolean, shouldNavigateToPostScreen: Boolean) {
        val user = viewModel.userProfileInteractor.execute()
        // The form is marked as the new type only when the activity's listing has multiple
        // listings and deduplication is enabled.
        val isNewType = hasMultipleListings(listing) && viewModel.isDeduplicationEnabled()
        val address = viewModel.listing?.address
        val glossary = viewModel.glossaryInteractor.execute()
        val defaultBusinessType = viewModel.getBusinessType2()
        val unitTypes = viewModel.listing?.unitTypes
        // Missing address parts are passed as null and missing unit types as an empty list, so a
        // listing without an address still yields a title and address string for the message.
        val (title, formattedAddress) = ListingTitleFormatter.formatTitleAndAddress(
            glossary,
            unitTypes ?: emptyList(),
            address?.street,
            address?.number,
            address?.neighborhood,
            address?.city,
            address?.stateAcronym,
            defaultBusinessType
        )
        val listingKey = ListingMapper2.toLeadListingFromInfo(
            postLeadDetail,
            CommonUtils.toLeadBusinessType(businessType ?: "SALE"),
            viewModel.getPrice() ?: 0.0
        )
        val prefilledMessage = getString(R.string.lead_form_message_detail, title, formattedAddress)
        // The message is built with the caller's context, while the title and address come from
        // the activity's resources; a missing user name is passed as an empty string.
        val whatsappLeadTitle = buildLeadMessage(context, prefilledMessage, type, user?.name ?: "")
        val formIntent = createLeadIntent(
            this,
            type,
            LeadScreenSource.LISTING_DETAIL_PAGE,
            LeadSubject.BOTTOM_BAR,
            listingKey,
            whatsappLeadTitle,
            hasUserRegister,
            LeadSourceType.RANKING,
            listing?.sourceId ?: "",
            isNewType,
            shouldNavigateToPostScreen
        )

        leadLauncher.launch(formIntent)
    }

    /**
     * Reads every intent extra before setContent so the view model has its fetch running and its
     * fields set before the first composition.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        // Routes the system back press through finishWithResult, so back sends the same result as
        // the top bar's back action.
        onBackPressedDispatcher.addCallback(this) {
            finishWithResult()
        }

        val isFavorite = intent.getBooleanExtra("EXTRA_IS_FAVORITE", false)
        // Seeds the favorite state from the caller with every one-shot flag false, so no snackbar
        // shows on open.
        viewModel.favoriteState.value = FavoriteState.IsFavorite(isFavorite, false, false, false)
        listingId = intent.getStringExtra("EXTRA_LISTING_ID")

        try {
            val listingUri = intent.getStringExtra("data") ?: ""
            val uri = Uri.parse(listingUri)
            // The raw deep link string, or an empty string when there is none, is stored unparsed.
            viewModel.transactionTypeText = listingUri

            // The listing id follows the last "-id-" (or "ID-") marker of the deep link path, or is
            // the whole segment when it is all digits
            val idFromUri = uri.lastPathSegment
                ?.replace("ID-", "-id-", false)
                ?.takeIf { it.contains("-id-") || it.all(Char::isDigit) }
                ?.split("-id-")
                ?.last()
            // Examples: a segment "house-3-rooms-id-123" gives "123", "houseID-987" becomes
            // "house-id-987" and gives "987", and "555" is kept whole; a segment with no marker
            // and other characters leaves the extra's id in place.
            idFromUri?.let { listingId = it }
        } catch (e: Exception) {
            // A parsing failure is reported and swallowed, so the page still opens with the id
            // from the extras.
            CommonUtils.reportThrowable(e)
        }

        // An explicit business type extra wins over the view model's default.
        businessType = intent.getStringExtra("Extra_businessType") ?: viewModel.getBusinessType2()
        viewModel.pendingListingId = intent.getStringExtra("screenSource")

        if (intent.hasExtra("EXTRA_LISTING_ID_AFTER_INDEX")) {
            val bundleMap = intent.getBundleExtra("EXTRA_LISTING_ID_AFTER_INDEX")
            // Keys that are not integers and entries whose value is not a String are dropped; for
            // example {"3": "abc", "x": "def"} becomes {3: "abc"}.
            val keys = bundleMap?.keySet()?.mapNotNull { key ->
                val position = key.toIntOrNull()
                val id = bundleMap.getString(key)
                if (position != null && id != null) position to id else null
            }?.toMap()

            listingIdsByIndex = keys
            // This path sets navigation state and fetches the id of the map's first entry, but
            // does not run the advertiser evaluation check; with a null bundle nothing is fetched.
            if (keys != null) {
                viewModel.hasPreviousListing.value = false
                viewModel.hasNextListing.value = true
                viewModel.isSingleListing = false
                viewModel.pricingEntries = keys
                // The key of the first entry becomes the current index, which finishWithResult
                // adds one to when returning to the list screen.
                keys.keys.firstOrNull()?.let { viewModel.currentPricingIndex = it }
                viewModel.pricingEntries?.values?.firstOrNull()?.let { viewModel.fetchListing(it) }
            }
        } else {
            listingId?.let { id ->
                advertiserEvaluationViewModel.checkIfEvaluationNeeded(id)
                viewModel.fetchListing(id)
            }
        }

        (navigationProvider as LdpNavigationProviderImpl).pendingRequest =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onLeadActivityResult(it) }

        setContent {
            // Content is set last, after the fetch has been started and all intent fields are
            // stored.
            ListingDetailPageOnCreateContent(this)()
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs each time the activity stops, including when it only goes to the background, not
        // just when it finishes.
        localLdpNavigationProvider.disposeLGPDRunner()
    }
}
