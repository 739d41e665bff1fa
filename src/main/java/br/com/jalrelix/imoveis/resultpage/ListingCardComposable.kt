/*
 * Renders one result-page listing card by passing a set of slots and callbacks to
 * ListingCardFactory.GetListingCard. The constructor captures everything the card needs. invoke
 * then derives padding, gallery style and the optional sections from typeListing, listingCardData
 * and a remote config flag. Click, gallery, favorite and development-unit callbacks go through
 * resultPage, which supplies the view model, analytics, navigation, favorite interactors and
 * snackbars. Favorite changes run in the supplied coroutine scope and report their final outcome
 * back through the toggle callback the factory hands in.
 */
package br.com.jalrelix.imoveis.resultpage

import androidx.activity.result.ActivityResultLauncher
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.jalrelix.imoveis.components.factory.ListingCardFactory
import br.com.jalrelix.imoveis.ext.runInstantAppActions
import br.com.jalrelix.imoveis.provider.ResultPageProvider
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsGallerySubject
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.entity.AnalyticsScreen
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.zap.views.imagegallery.GalleryType
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio
import com.jallelin.resultpage.domain.ListingCardType
import app.common.CommonUtils
import events.GalleryFocusEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.listingcard.entity.AndroidViewsListing
import app.analytics2.MadMetricsEventTracker
import listingcard.ListingCardData
import theme.SpacingTokens

/**
 * Holds the listing, its card model, the launchers and the scope the callbacks need. Nothing is
 * computed until invoke runs inside a composition, so each recomposition rebuilds the lambdas from
 * these fixed values.
 */
class ListingCardComposable(
    private val resultPage: ResultPageComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val typeListing: ListingCardType,
    private val viewedIds: List<String>,
    private val listingId: String,
    private val listingCardData: ListingCardData,
    private val isDeduplication: Boolean,
    private val cardListing: AndroidViewsListing,
    private val listingCount: Int,
    private val context: Context,
    private val listing: Listing,
    private val loginActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val leadActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val rpResultLauncher: ActivityResultLauncher<Intent>?,
    private val scope: CoroutineScope,
) {

    /**
     * Callers use the instance like a function, as in ListingCardComposable(...)(), which composes
     * the card at that point.
     */
    @Composable
    operator fun invoke() {
        // Only SIMILAR_LISTING_COMPANY cards keep the caller's modifier untouched; every other
        // type adds horizontal padding of SpacingTokens.cardPadding on top of it.
        val cardModifier = when (typeListing) {
            ListingCardType.SIMILAR_LISTING_COMPANY -> modifier
            else -> modifier.padding(horizontal = SpacingTokens.cardPadding)
        }
        // A HEADER card shows only its first image at 16:9; every other type gets a gallery with
        // an indicator at 16:11.
        val galleryType = if (typeListing == ListingCardType.HEADER) GalleryType.ONLY_FIRST_IMAGE else GalleryType.INDICATOR
        val aspectRatio = if (typeListing == ListingCardType.HEADER) GalleryAspectRatio.ASPECT_RATIO_16_9 else GalleryAspectRatio.ASPECT_RATIO_16_11

        // Created on every call, but only used when the stamp URL check below passes.
        val campaignStamp = ListingCardTitleLambda(listingCardData)
        // isViewedListing is true when listingId appears in viewedIds. The development-unit
        // callback reports a 1-based position: the third child yields 3, and an id that is not
        // found makes indexOfFirst return -1, which is reported as 0.
        ListingCardFactory.GetListingCard(
            modifier = cardModifier,
            listing = cardListing,
            galleryType = galleryType,
            galleryAspectRatio = aspectRatio,
            isDeduplicationCard = isDeduplication,
            isViewedListing = viewedIds.contains(listingId),
            listingCount = listingCount,
            campaignStamp = if (!listingCardData.campaignStampUrl.isNullOrEmpty()) {
                // The campaign stamp is built only when campaignStampUrl is non-null and
                // non-empty; otherwise the factory receives null.
                { stampModifier -> campaignStamp(stampModifier) }
            } else {
                null
            },
            contactSection = when {
                // Deduplication is checked first, so a deduplication card never shows the lead
                // section, even when the remote config flag is on.
                isDeduplication -> {
                    {
                        // Each section object is constructed and then invoked at once with (), so
                        // it composes inside the slot lambda the factory calls.
                        ListingCardDeduplicationLambda(
                            listingCount = listingCount,
                            context = context,
                            listingId = listingId,
                            listing = listing,
                        )()
                    }
                }

                // The remote config value is read again on each composition. The lead section
                // appears only for RESULT_PAGE cards with the flag enabled; any other case leaves
                // contactSection null.
                resultPage.viewModel.remoteConfigProvider.provider.buildResult()
                    .getBoolean(RemoteConfigKeys.RP_CARD_LEAD_BUTTON_VISIBLE) &&
                    typeListing == ListingCardType.RESULT_PAGE -> {
                    {
                        ListingCardLeadLambda(
                            provider = resultPage,
                            listing = listing,
                            loginActivityLauncher = loginActivityLauncher,
                            leadActivityLauncher = leadActivityLauncher,
                            cardListing = cardListing,
                            context = context
                        )()
                    }
                }

                else -> null
            },
            onCardClicked = ListingCardOpenLambda(
                cardListing = cardListing,
                isDeduplication = isDeduplication,
                provider = resultPage,
                listingCardData = listingCardData,
                listing = listing,
                context = context,
                rpResultLauncher = rpResultLauncher,
                listingId = listingId
            ),
            onGalleryScrolled = {
                CommonUtils.sendListingGalleryEvent(
                    analytics = (resultPage.analyticsProvider as ResultPageProvider).analytics,
                    index = it,
                    max = cardListing.labels?.size ?: 0,
                    listingId = cardListing.id,
                    subject = AnalyticsGallerySubject.PHOTO,
                    action = AnalyticsAction.SWIPE,
                    pageCategory = AnalyticsPageCategory.RESULT_PAGE,
                    screen = AnalyticsScreen.LISTING_CARD_GALLERY,
                )
            },
            onFavoriteClicked = {
                    favoriteState, toggleState ->
                // Walk up the wrapped contexts until the hosting activity is found
                var activityContext = context
                while (activityContext is ContextWrapper && activityContext !is Activity) {
                    // For example, a ContextThemeWrapper around an Activity is unwrapped once. A
                    // context with no Activity in its chain ends the loop as a non-wrapper, and
                    // the cast below then throws IllegalStateException.
                    activityContext = activityContext.baseContext
                }
                val activity = activityContext as? Activity
                    ?: throw IllegalStateException("Activity Not Found.")

                activity.runInstantAppActions(
                    defaultAction = {
                        scope.launch {
                            // Login is checked before any favorite call. An anonymous user is sent
                            // to the login flow and the toggle is set to the opposite of
                            // favoriteState, so no interactor is called.
                            if (!resultPage.navigationProvider.userIsLogged()) {
                                resultPage.navigationProvider.openLoginFlow(context)
                                toggleState(!favoriteState)

                                return@launch
                            }

                            // favoriteState false takes the delete path and true takes the add
                            // path. Each path first calls its interactor, then tracks the event
                            // and shows a snackbar.
                            if (!favoriteState) {
                                try {
                                    // If deletion throws, the error snackbar is shown and the
                                    // toggle is set back to true. The early return then skips
                                    // tracking and the success snackbar.
                                    resultPage.deleteFavoriteInteractor.execute(listingId)
                                } catch (e: Exception) {
                                    resultPage.messageProvider.showBookmarkErrorSnackbar(context, e)
                                    toggleState(true)

                                    return@launch
                                }

                                try {
                                    // trackListingEvent receives false for a removal here and true
                                    // for an addition in the branch below.
                                    resultPage.trackListingEvent(listingId, false)
                                    resultPage.messageProvider.showUnbookmarkedSnackbar(context)
                                    toggleState(false)
                                } catch (e: Exception) {
                                    resultPage.messageProvider.showBookmarkErrorSnackbar(context, e)
                                    toggleState(true)
                                }
                            } else {
                                try {
                                    // If adding throws, the toggle is set to false and the early
                                    // return skips tracking.
                                    resultPage.favoriteInteractor.execute(listingId)
                                } catch (e: Exception) {
                                    resultPage.messageProvider.showBookmarkErrorSnackbar(context, e)
                                    toggleState(false)

                                    return@launch
                                }

                                try {
                                    resultPage.trackListingEvent(listingId, true)
                                    resultPage.messageProvider.showBookmarkedSnackbar(context)
                                    toggleState(true)
                                } catch (e: Exception) {
                                    resultPage.messageProvider.showBookmarkErrorSnackbar(context, e)
                                    toggleState(false)
                                }
                            }
                        }
                    }
                )
            },
            bottomSection = {
                resultPage.GetDesignSystemTheme {
                    // The developer name row appears only when enhancedDevelopment is exactly true
                    // (null counts as false), the listing has at least one child, and
                    // propertyDevelopers has a non-empty name. Otherwise bottomSection draws
                    // nothing inside the theme.
                    if (listing.enhancedDevelopment == true) {
                        if (!listing.children.isNullOrEmpty()) {
                            val developers = listing.propertyDevelopers

                            if (
                                developers != null &&
                                developers.name?.isNotEmpty() == true
                            ) {
                                Text(
                                    text = listing.propertyDevelopers?.name ?: "",
                                    modifier = Modifier.padding(
                                        vertical = DesignSystemLocals.LocalSpacing.current.spacing1,
                                        horizontal = DesignSystemLocals.LocalSpacing.current.spacing2
                                    ),
                                    style = DesignSystemLocals.LocalTypography.current.secondary.body.small.regular
                                )
                            }
                        }
                    }
                }
            },
            onDevelopmentUnitClicked = {
                selectedChild ->

                val selectedListing = listing.children?.firstOrNull { it.id == selectedChild.id }
                val provider = resultPage.viewModel.analyticsProvider as ResultPageProvider
                val location = listing.children?.indexOfFirst { it.id == selectedListing?.id }
                (provider.analytics as MadMetricsEventTracker).track(
                    GalleryFocusEvent(
                        listing.children?.size ?: 0,
                        (location ?: 0) + 1,
                        listing.id,
                        selectedListing?.id ?: "",
                        selectedListing?.usableAreas?.firstOrNull() ?: "",
                    ),
                    null
                )
            },
        )
    }
}
