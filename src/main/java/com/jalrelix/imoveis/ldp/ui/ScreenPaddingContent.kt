/*
 * Renders the body of the listing detail page from the current ListingDetailState: a centred
 * loading spinner, the full listing content, or an error message with a retry button, and nothing
 * for any other state. In the success branch it writes the listing back to the activity and
 * derives a unit listing from the first child. It shows a bottom sheet while a sheet type is set.
 * It then gathers view model data, remote config flags and localized strings into the parameters
 * of LDPScreenContent. Because this content reads bottomSheetType and isFavorite, changes written
 * to them, here or by the callbacks that receive them, make it recompose.
 */
package com.jalrelix.imoveis.ldp.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.zap.views.message.MessageView
import com.jalrelix.imoveis.ldp.LDPResources
import commonresources.LdpStrings
import commonresources.ResourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ldpconfig.DeduplicationState
import ldpconfig.LdpConfigParams
import app.listing.ProposalConfig
import mapper.ListingMapper

/**
 * Scaffold content of the listing detail page, drawn for the current [ListingDetailState].
 */
internal class ScreenPaddingContent(
    private val activity: ListingDetailPageActivity,
    private val state: State<ListingDetailState>,
    private val unitListing: MutableState<LDPListing?>,
    private val bottomSheetType: MutableState<BottomSheetType?>,
    private val sheetState: SheetState,
    private val loginActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val leadMessage: String,
    private val scope: CoroutineScope,
    private val isFavorite: MutableState<Boolean>,
    private val deduplicationState: State<DeduplicationState>,
    private val context: Context,
) {
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        // Reading state.value inside composition subscribes this content to state changes, so each
        // new state re-runs the when.
        val currentState = state.value
        when (currentState) {
            is ListingDetailState.Loading -> {
                // This is resolved outside the semantics lambda because stringResource is
                // composable and cannot be called inside it.
                val loadingDescription = stringResource(LDPResources.string.ldp_loading_icon_description)
                // fillMaxSize followed by wrapContentSize lets the spinner keep its own size while
                // being centred in the whole area.
                CircularProgressIndicator(
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentSize()
                        .semantics { contentDescription = loadingDescription },
                )
            }

            is ListingDetailState.Success -> {
                // The cast holds because this branch was chosen from the same state value during
                // this composition.
                val success = state.value as ListingDetailState.Success
                // This runs on every recomposition of this branch. hasBeenViewed is true only when
                // the returned collection contains this listing's id.
                val hasBeenViewedFlow = this.activity.viewModel.getViewedListingIdsInteractor.execute()
                val hasBeenViewed = hasBeenViewedFlow.contains(success.listing.id)
                val listing = success.listing
                // Atualiza a referência da activity
                activity.listing = listing

                // Only the first child is used. A null or empty children list yields null, which
                // clears unitListing.
                val unitListingTmp = listing.children?.firstOrNull()?.let {
                    ListingMapper.toLdpListing(it)
                }
                // Because this is written during composition, unitListing follows whatever listing
                // was last rendered.
                unitListing.value = unitListingTmp
                val bottomSheetTypeValue = bottomSheetType.value
                // The sheet is composed only while a type is set. Clearing the type removes it
                // from composition.
                if (bottomSheetTypeValue != null) {
                    this.activity.ListingDetailBottomSheetContent(
                        sheetState = sheetState,
                        listing = listing,
                        loginActivityLauncher = loginActivityLauncher,
                        type = bottomSheetTypeValue,
                        leadMessage = leadMessage,
                        onCancel = {
                            scope.launch {
                                // hide() suspends until the hide animation ends, so the type is
                                // cleared only after the sheet has closed and not while it is
                                // still visible.
                                sheetState.hide()
                                bottomSheetType.value = null
                            }
                        },
                    )
                }
                // The scaffold padding is applied first so the scrolling area sits inside the
                // scaffold's insets.
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                ) {
                    val listingValue = ListingMapper.toLdpListing(listing)
                    // When the activity has no business type, SALE is used.
                    val businessTypeValue = this.activity.businessType ?: "SALE"
                    val analytics = this.activity.analytics.value
                    val formTracker = this.activity.formTracker.value
                    val resourceProviderValue = this.activity.resourceProvider.value
                    val composableResourceProviderValue = this.activity.composableResourceProvider.value
                    val financialSimulatorConfig = this.activity.viewModel.getFinancialSimulatorConfig()
                    val isProposalEnabled = this.activity.viewModel.remoteConfigProvider.remoteConfig()
                        .getBoolean(RemoteConfigKeys.LDP_PROPOSAL_ENABLED)
                    val proposalListing = this.activity.viewModel.listing
                    // hasProposal needs all three conditions: the remote flag, a RENTAL business
                    // type, and an account config whose concierge entry equals Boolean true. For
                    // example, a RENTAL listing whose config lacks concierge gives false, and a
                    // null view model listing also gives false.
                    val hasProposal = if (proposalListing != null) {
                        val isConcierge = proposalListing.account.config?.get("concierge") == true
                        isProposalEnabled && this.activity.viewModel.businessType() == "RENTAL" && isConcierge
                    } else {
                        false
                    }
                    val proposalConfig = ProposalConfig(hasProposal, this.activity.viewModel.listing)
                    val isFavoriteValue = isFavorite.value
                    val isDataZapEnabled = this.activity.viewModel.remoteConfigProvider.remoteConfig()
                        .getBoolean(RemoteConfigKeys.DATA_ZAP_ENABLED)
                    val isStreetViewEnabled = this.activity.viewModel.remoteConfigProvider.remoteConfig()
                        .getBoolean(RemoteConfigKeys.LDP_GALLERY_STREET_VIEW_ENABLED)
                    val advertiserInfo = this.activity.viewModel.advertiserInfo
                    // This is true only when the trust score status is exactly VALIDATED. A
                    // missing listing, trust score or status gives false.
                    val isTrustScoreValidated =
                        this.activity.viewModel.listing?.trustScore?.status == "VALIDATED"
                    // The arguments are positional, so their order must match the LdpConfigParams
                    // constructor.
                    val configParams = LdpConfigParams(
                        financialSimulatorConfig,
                        proposalConfig,
                        isFavoriteValue,
                        isDataZapEnabled,
                        isStreetViewEnabled,
                        isTrustScoreValidated,
                        hasBeenViewed,
                        advertiserInfo,
                    )
                    val deduplicationSt = deduplicationState.value
                    // The remote config and interactor reads below are repeated on every
                    // recomposition of this branch.
                    val glossary = this.activity.viewModel.glossaryInteractor.execute()
                    // Lê Remote Config dos atributos visuais de tier do Diamond
                    val isTierLayoutEnabled = this.activity.viewModel.remoteConfigProvider.remoteConfig()
                        .getBoolean(RemoteConfigKeys.RP_CARD_TIER_LAYOUT_ENABLED)
                    // The localized diamond and platinum labels are passed to getString as the
                    // default values for the tier name keys.
                    val diamondLabel = stringResource(
                        LDPResources.string.listing_card_diamond_text,
                    )
                    val diamondTierName = this.activity.viewModel.remoteConfigProvider.remoteConfig()
                        .getString(RemoteConfigKeys.RP_CARD_DIAMOND_TIER_NAME, diamondLabel)
                    val platinumLabel = stringResource(
                        LDPResources.string.listing_card_platinum_text,
                    )
                    val platinumTierName = this.activity.viewModel.remoteConfigProvider.remoteConfig()
                        .getString(RemoteConfigKeys.RP_CARD_PLATINUM_TIER_NAME, platinumLabel)
                    // Both conditions must hold: the mapper's eligibility check on the view model
                    // listing and the view model's CTA flag. This is computed separately from
                    // hasProposal above.
                    val showProposalCta = ListingMapper.isProposalEligible(this.activity.viewModel.listing) &&
                        this.activity.viewModel.isProposalCtaEnabled()

                    LDPScreenContent(
                        listing = listingValue,
                        businessType = businessTypeValue,
                        analytics = analytics,
                        formTracker = formTracker,
                        resourceProvider = resourceProviderValue,
                        composableResourceProvider = composableResourceProviderValue,
                        configParams = configParams,
                        deduplicationState = deduplicationSt,
                        glossary = glossary,
                        isTierLayoutEnabled = isTierLayoutEnabled,
                        diamondTierName = diamondTierName,
                        platinumTierName = platinumTierName,
                        showProposalCta = showProposalCta,
                        onWhatsappClick = WhatsappLeadAction(context = context, isFavorite = isFavorite, listing = listing, activity = this.activity),
                        onBannerClick = BannerClickAction(activity = this.activity, listing = listing),
                        onSimilarDuplicateActionClick = remember(bottomSheetType) {
                            // The remember call is keyed on the bottomSheetType holder, so this
                            // callback keeps the same instance across recompositions. The other
                            // callbacks passed here are new objects on each recomposition.
                            SimilarDuplicateActionAction(bottomSheetType = bottomSheetType)
                        },
                        onDeduplicationScrollExcluded = DeduplicationScrollExcludedAction(context = context, listing = listing),
                        onDeduplicationScrollVisible = DeduplicationScrollVisibleAction(activity = this.activity),
                        onDeduplicationListingTracked = DeduplicationListingTrackedAction(activity = this.activity),
                        onLeadButtonClick = LeadButtonClickAction(activity = this.activity),
                        onLeadTabButtonClick = LeadTabButtonClickAction(unitListing = unitListing, activity = this.activity),
                    )
                }
                // Because the key is Unit, leadViewed runs once each time this branch enters
                // composition, not on every recomposition. It uses the hasBeenViewed and listing
                // values captured from that first composition. Leaving Success and returning, for
                // example through Loading, runs it again.
                LaunchedEffect(Unit) {
                    this@ScreenPaddingContent.activity.leadViewed(hasBeenViewed, this@ScreenPaddingContent.activity, listing)
                }
            }

            is ListingDetailState.Error -> {
                // The column fills the screen and centres the message vertically.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                ) {
                    MessageView(
                        icon = painterResource(ResourceProvider.ic_error_screen),
                        contentDescription = this@ScreenPaddingContent.activity.getString(LdpStrings.icon_error_description),
                        title = this@ScreenPaddingContent.activity.getString(LdpStrings.generic_error_title),
                        subtitle = this@ScreenPaddingContent.activity.getString(LdpStrings.error_subtitle),
                    ) {
                        // The message view's trailing content slot holds the error button, which
                        // is built from the activity.
                        ErrorScreenButton(activity = this@ScreenPaddingContent.activity)
                    }
                }
            }

            else -> {
                // No content for other states
            }
        }
    }
}
