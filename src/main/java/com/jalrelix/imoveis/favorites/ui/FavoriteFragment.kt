/*
 * Hosts the favorites list as a Compose screen inside a Fragment and turns each user action on it
 * into a ViewModel call, a navigation or a lead flow. onCreateView loads favorites, defines a
 * local launchLead helper that builds the lead Intent, then sets Compose content that collects the
 * ViewModel's state and wires every FavoriteScreen callback. The remembered selectedListing and
 * showBottomSheet values are shared between the contact, WhatsApp and bottom-sheet callbacks, so a
 * listing has to be selected before a lead or dial result comes back and reads it. Delete outcomes
 * surface through a snackbar, and each resume reports a screen view.
 */
package com.jalrelix.imoveis.favorites.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import br.com.jalrelix.imoveis.commons.enums.Group
import br.com.jalrelix.imoveis.commons.enums.Page
import br.com.jalrelix.imoveis.commons.ui.theme.ZapTheme as AppTheme
import br.com.jalrelix.imoveis.navigation.MainNavActivity
import br.com.jalrelix.imoveis.npv.sendScreenView
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.madmetrics.model.consumers.model.JourneyType
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.model.LeadType
import com.brimeria.lead.ui.components.LeadModalBottomSheet
import com.brimeria.lead.ui.createLeadIntent
import dimens.SpacingTokens
import app.gallery.model.getPrimaryPhone
import app.gallery.model.hasMultipleListings
import app.gallery.model.toLeadListing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import resources.R
import app.ui.util.toAbsoluteUrl
import app.links.DeepLinkNavigator.dialPhoneNumber
import app.links.DeepLinkNavigator.openListingDetails
import app.links.DeepLinkNavigator.openResultPage
import app.links.DrawableResources.openWhatsApp
import extensions.orZero
import app.links.ConversionUtils.toLeadBusinessType

/**
 * Fragment whose whole UI is a ComposeView; it holds no view state of its own beyond the injected
 * ViewModel.
 */
class FavoriteFragment : Fragment() {

    /**
     * Internal rather than private so StartPhoneLeadAction, which only receives this fragment, can
     * read the user and send the phone lead through it.
     */
    internal val viewModel: FavoriteViewModel by inject()

    /**
     * The body runs only when a context is present; with no context, context?.run yields null and
     * the fragment creates no view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = context?.run {
        ComposeView(this).apply {
            // Runs on every view creation, so favorites are fetched again whenever the view is
            // rebuilt, for example after returning from the back stack.
            viewModel.load()

            // Local helper shared by the WhatsApp button and the bottom sheet's contact button; it
            // builds the lead Intent and launches it through the launcher passed in, so the result
            // reaches whichever callback that launcher was registered with.
            fun launchLead(
                context: Context,
                listing: Listing,
                leadType: LeadType,
                leadActivityResultLauncher: ActivityResultLauncher<Intent>,
                hasWhatsapp: Boolean = false,
            ) = leadActivityResultLauncher.launch(
                createLeadIntent(
                    context = context,
                    leadType = leadType,
                    screenSource = LeadScreenSource.FAVORITE_PAGE,
                    leadSubject = LeadSubject.FAVORITES_PAGE_LISTING_CARD,
                    leadListing = listing.toLeadListing(
                        businessType = toLeadBusinessType(listing.pricingInfos.firstOrNull()?.businessType ?: "SALE"),
                        value = listing.pricingInfos.firstOrNull {
                            // The lead value is the price of the pricing info whose business type
                            // matches the saved filter's. For example, with SALE at 500000 and
                            // RENTAL at 2000 and a RENTAL filter, the value is 2000; when nothing
                            // matches, the null price goes through orZero. The business type sent
                            // separately always comes from the first pricing info, or "SALE" when
                            // there is none.
                            it.businessType == viewModel.loadFilterParamsInteractor.execute()?.businessType
                        }?.price?.toDouble().orZero()
                    ),
                    message = context.getString(
                        R.string.lead_form_message,
                        listing.link?.href.toAbsoluteUrl(),
                        listing.externalId
                    ),
                    skipLoadSimilarProperties = true,
                    leadSourceType = LeadSourceType.FAVORITE,
                    sourceId = listing.sourceId.orEmpty(),
                    deduplicationEnabled =
                        viewModel.remoteConfig.buildResult().getBoolean(RemoteConfigKeys.DEDUPLICATION_2023_ENABLED) &&
                            listing.hasMultipleListings,
                    bypassForm = hasWhatsapp
                )
            )

            // Everything below is remembered per composition, so it survives recomposition but not
            // recreation of the view.
            setContent {
                val scope = rememberCoroutineScope()
                val snackbarHostState = remember { SnackbarHostState() }
                // Set by the contact and WhatsApp callbacks and read later by the lead result, the
                // bottom sheet and the dial callback; it stays null until a listing is chosen.
                var selectedListing by remember { mutableStateOf<Listing?>(null) }
                var showBottomSheet by remember { mutableStateOf(false) }

                // Registered once per composition; it receives the result of every lead screen
                // started by launchLead.
                val leadActivityResultLauncher = rememberLauncherForActivityResult(
                    contract = StartActivityForResult()
                ) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // The lead screen reports which lead type it completed as a "leadType"
                        // extra; API 33 and above need the class-typed overload of
                        // getParcelableExtra, older levels use the generic one.
                        val leadType = result.data?.let { data ->
                            if (Build.VERSION.SDK_INT >= 33) {
                                data.getParcelableExtra("leadType", LeadType::class.java)
                            } else {
                                data.getParcelableExtra<LeadType>("leadType")
                            }
                        }
                        // Only a completed WhatsApp lead opens WhatsApp afterwards, using the
                        // selected listing's primary phone and the same message built for the lead
                        // form; with no selection both fall back through orEmpty and a null id.
                        if (leadType == LeadType.WHATSAPP) {
                            val listing = selectedListing
                            openWhatsApp(
                                context,
                                listing?.getPrimaryPhone().orEmpty(),
                                context.getString(
                                    R.string.lead_form_message,
                                    listing?.link?.href.toAbsoluteUrl(),
                                    listing?.externalId
                                )
                            )
                        }
                    }
                }

                AppTheme {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The state flows are collected here, so any emission from the ViewModel
                        // recomposes the list.
                        FavoriteScreen(
                            state = viewModel.state.collectAsState().value,
                            deletedListingIds = viewModel.viewedIds.collectAsState().value,
                            viewedIds = viewModel.getViewedListingIdsInteractor.execute(),
                            glossary = viewModel.repository.glossaryInteractor.execute(),
                            isContactLeadEnabled = viewModel.remoteConfig.buildResult()
                                .getBoolean(RemoteConfigKeys.FAVORITES_LEAD_BUTTONS_ENABLED),
                            hasWhatsAppNumber = { listing: Listing -> listing.whatsappNumber.isNullOrEmpty().not() },
                            onUserNotLogged = { loginActivityLauncher ->
                                viewModel.navigate {
                                    // The login screen is MainNavActivity, started through the
                                    // launcher that FavoriteScreen supplies, so the result is
                                    // handled on that side.
                                    loginActivityLauncher.launch(Intent(context, MainNavActivity::class.java))
                                }
                            },
                            onLoadFavorites = { viewModel.load() },
                            onOpenResultPage = { viewModel.navigate { context.openResultPage() } },
                            onOpenLDP = { id: String, isDevelopment: Boolean, businessType: String ->
                                viewModel.navigate {
                                    // Marks the listing as a favorite and tags the source as
                                    // "favoriteScreen" so the details page opens in favorite mode.
                                    context.openListingDetails(
                                        listingId = id,
                                        businessType = businessType,
                                        isDevelopment = isDevelopment,
                                        isFavorite = true,
                                        screenSource = "favoriteScreen",
                                    )
                                }
                            },
                            onDeleteFavoriteClicked = { id, businessType ->
                                fun onSuccess() = showSnackbar(
                                    scope,
                                    snackbarHostState,
                                    context.getString(R.string.favorite_delete_success_message)
                                )

                                fun onError() = showSnackbar(
                                    scope,
                                    snackbarHostState,
                                    context.getString(R.string.favorite_delete_error_message)
                                )

                                scope.launch { viewModel.deleteFavorite(id, businessType, ::onSuccess, ::onError) }
                            },
                            onContactButtonClicked = { listing ->
                                showBottomSheet = true
                                selectedListing = listing
                            },
                            onWhatsAppButtonClicked = { listing ->
                                selectedListing = listing
                                viewModel.checkFormSubmissionStatus { hasWhatsapp: Boolean ->
                                    launchLead(
                                        context,
                                        listing,
                                        LeadType.WHATSAPP,
                                        leadActivityResultLauncher,
                                        hasWhatsapp
                                    )
                                }
                            },
                            onShareButtonClick = { listing ->
                                ShareCompat.IntentBuilder(context)
                                    .setType("text/plain")
                                    .setText(listing.link?.href.toAbsoluteUrl())
                                    .setSubject(listing.title)
                                    .intent
                                    .run { context.startActivity(Intent.createChooser(this, null)) }
                            }
                        )

                        // Shares the Box with the list and is aligned to the bottom, so snackbars
                        // float over the content rather than pushing it up.
                        SnackbarHost(
                            hostState = snackbarHostState,
                            modifier = Modifier.align(Alignment.BottomCenter).padding(
                                start = SpacingTokens.padding,
                                end = SpacingTokens.padding,
                                bottom = SpacingTokens.padding
                            ),
                            snackbar = { Snackbar(snackbarData = it) }
                        )

                        // The sheet and its launcher exist only while showBottomSheet is true;
                        // onDismissBottomSheet clears the flag and removes both from composition.
                        if (showBottomSheet) {
                            // After a successful login started from the sheet, the primary phone
                            // of the selected listing is dialed directly.
                            val phoneLoginActivityResultLauncher = rememberLauncherForActivityResult(
                                contract = StartActivityForResult()
                            ) { result ->
                                if (result.resultCode == Activity.RESULT_OK) {
                                    context.dialPhoneNumber(
                                        phoneNumber = selectedListing?.getPrimaryPhone().orEmpty()
                                    )
                                }
                            }
                            // WhatsApp is hard-wired off in this sheet, so its button callback is
                            // empty; the phone option is offered only when the selected listing
                            // has a non-empty primary phone, and the user counts as logged in when
                            // userInteractor returns a user.
                            DesignSystemTheme {
                                LeadModalBottomSheet(
                                    isPhoneEnabled = !selectedListing?.getPrimaryPhone().isNullOrEmpty(),
                                    isWhatsappEnabled = false,
                                    isPhoneLoginRequired = viewModel.remoteConfig.buildResult()
                                        .getBoolean(RemoteConfigKeys.PHONE_LEAD_LOGIN_ENABLED),
                                    isLoggedIn = viewModel.repository.userInteractor.execute() != null,
                                    openLoginFlow = {
                                        viewModel.navigate {
                                            // Goes through viewModel.navigate like the other
                                            // navigations, so the login is launched from the
                                            // navigation block and reports back to
                                            // phoneLoginActivityResultLauncher.
                                            phoneLoginActivityResultLauncher.launch(
                                                Intent(context, MainNavActivity::class.java)
                                            )
                                        }
                                    },
                                    onWhatsappButtonClicked = {},
                                    startPhoneLeadFlow = {
                                        selectedListing?.let {
                                            // The action object is itself a function taking a
                                            // ConsentDialogHolder; it is handed to navigate
                                            // together with this fragment and the selected
                                            // listing.
                                            viewModel.navigate(StartPhoneLeadAction(this@FavoriteFragment, it))
                                        }
                                    },
                                    onContactButtonClicked = {
                                        selectedListing?.let {
                                            // The email lead keeps the default hasWhatsapp of
                                            // false, so the lead form is never bypassed on this
                                            // path.
                                            launchLead(
                                                context,
                                                it,
                                                LeadType.EMAIL,
                                                leadActivityResultLauncher
                                            )
                                        }
                                    },
                                    onDismissBottomSheet = { showBottomSheet = false },
                                    iconTextButton = FavoriteFragmentLambda2,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * SnackbarHostState.showSnackbar suspends until the message is dismissed, so it is launched in
     * the composition's scope instead of being awaited by the delete callbacks.
     */
    private fun showSnackbar(
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        message: String
    ) {
        scope.launch {
            snackbarHostState.showSnackbar(message = message, duration = SnackbarDuration.Short)
        }
    }

    /**
     * Sent on every resume, not just on first creation, so coming back to the screen counts as
     * another view.
     */
    override fun onResume() {
        super.onResume()
        viewModel.analytics.tracker.sendScreenView(
            page = Page.FAVORITES,
            group = Group.ACCOUNT,
            journeyType = JourneyType.ACCOUNT
        )
    }
}
