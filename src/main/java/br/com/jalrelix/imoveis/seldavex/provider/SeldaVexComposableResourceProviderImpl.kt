/*
 * Supplies the composable building blocks that the ResourceProvider interface asks for: account
 * image, snackbar, two themes, lead buttons, contact sheet, listing card, message view, paged list
 * and text button. Most of them hand their arguments straight to shared UI components. The
 * lead-related ones read state from the view model: its interactors, its deduplication and
 * phone-login flags, and the navigation provider's session. They also create activity-result
 * launchers with rememberLauncherForActivityResult. launchLeadForm builds the LeadActivity intent
 * from a listing and the current filter parameters, then starts it through a launcher that the
 * caller creates and owns.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.appcompat.app.AppCompatActivity
import br.com.jalrelix.imoveis.commons.ui.theme.ZapTheme
import br.com.jalrelix.imoveis.components.factory.ListingCardFactory
import br.com.jalrelix.imoveis.components.ui.CustomSnackbar
import br.com.jalrelix.imoveis.seldavex.SeldaVexComposableResourceProviderViewModel
import br.com.jalrelix.imoveis.seldavex.R
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.lead.entity.LeadBusinessType
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.model.LeadType
import com.brimeria.lead.ui.LeadActivity
import com.brimeria.lead.ui.buttons.LeadButtons
import com.brimeria.lead.ui.components.LeadModalBottomSheet
import com.brimeria.zap.views.common.ui.lazycolumn.PagedLazyList
import com.brimeria.zap.views.icontextbutton.IconTextButton
import com.brimeria.zap.views.imagegallery.GalleryType
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio
import com.brimeria.zap.views.listingcard.ui.AccountImage
import app.theme.SpacingTokens2
import app.links.ConversionUtils
import listingcardmapper.toListingCardModel
import app.gallery.model.getPrimaryPhone
import app.gallery.model.isDevelopment
import app.gallery.model.toLeadListing
import androidx.compose.ui.graphics.painter.Painter
import resourceprovider.ResourceProvider
import app.ui.util.toAbsoluteUrl

class SeldaVexComposableResourceProviderImpl(
    val viewModel: SeldaVexComposableResourceProviderViewModel
) : ResourceProvider {

    /**
     * Builds the lead intent and starts it at once through the given launcher, so the result goes
     * to whatever onResult that launcher was registered with. The business type comes from the
     * filter interactor and falls back to SALE when the filter or its businessType is null. The
     * price is taken from the first pricing whose businessType equals the filter's raw
     * businessType, or 0.0 if none matches. For example, with a null filter businessType the lead
     * type is SALE, and only a pricing with a null businessType can supply the price.
     */
    internal fun launchLeadForm(
        context: Context,
        listing: Listing,
        type: LeadType,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        isPhoneLeadLoginEnabled: Boolean
    ) {
        // Deduplication needs both conditions: with the flag on but a non-development listing,
        // this is false.
        val contactChannelEnabled = listing.isDevelopment && viewModel.deduplicationEnabled.value
        // The message embeds the listing link made absolute plus the externalId, and a null
        // sourceId is sent as an empty string.
        LeadActivity.createLeadIntent(
            context,
            leadType = type,
            leadSource = LeadScreenSource.PUBLISHER_RESULT_PAGE,
            leadSubject = LeadSubject.PUBLISHER_RP_LISTING_CARD,
            leadListing = listing.toLeadListing(
                (viewModel.seldaVexInteractors.filterParamsInteractor.execute()
                    ?.businessType?.let { ConversionUtils.toLeadBusinessType(it) }
                    ?: LeadBusinessType.SALE),
                listing.pricingInfos.firstOrNull { pricing ->
                    pricing.businessType == viewModel.seldaVexInteractors.filterParamsInteractor.execute()
                        ?.businessType
                }?.price?.toDouble() ?: 0.0
            ),
            leadMessage = context.getString(
                R.string.lead_form_message,
                listing.link?.href.toAbsoluteUrl(),
                listing.externalId
            ),
            skipLoadSimilarProperties = true,
            sourceType = LeadSourceType.RANKING,
            sourceId = listing.sourceId ?: "",
            deduplicationEnabled = contactChannelEnabled,
            bypassForm = isPhoneLeadLoginEnabled
        ).also {
            launcher.launch(it)
        }
    }

    /**
     * Passes both arguments through unchanged.
     */
    @Composable
    override fun GetAccountImage(
        modifier: Modifier,
        logoUrl: String
    ) {
        AccountImage(
            modifier = modifier,
            logoUrl = logoUrl
        )
    }

    @Composable
    override fun GetCustomSnackbar(
        message: String,
        iconRes: Int
    ) {
        // The resource id is handed over as the snackbar icon.
        CustomSnackbar(
            message = message,
            icon = iconRes
        )
    }

    @Composable
    override fun GetDesignSystemTheme(
        content: @Composable () -> Unit
    ) {
        DesignSystemTheme {
            content()
        }
    }

    /**
     * The WhatsApp button opens the lead form; a WhatsApp lead sent from it continues in WhatsApp.
     */
    @Composable
    override fun GetLeadButtons(
        modifier: Modifier,
        listing: Listing,
        onContactButtonClick: () -> Unit
    ) {

        // Read during composition so the click actions below can capture it.
        val context = LocalContext.current

        // Remembered so the same registration survives recomposition. The result is handled by
        // GetLeadButtonsLeadActivityLauncher1, built with this context and listing.
        val leadActivityLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = GetLeadButtonsLeadActivityLauncher1(context, listing)
        )

        // The WhatsApp button state comes from whatsappNumber being non-empty.
        LeadButtons(
            modifier = modifier.fillMaxWidth(),
            enabled = !listing.whatsappNumber.isNullOrEmpty(),
            onContactButtonClick = onContactButtonClick,
            onWhatsAppButtonClick = GetLeadButtons1(this, context, listing, leadActivityLauncher),
        )
    }

    /**
     * Contact options sheet; WhatsApp is always reported as unavailable and its click does
     * nothing. Login, call and e-mail lead run the GetLeadModalBottomSheet1-3 click actions.
     */
    @Composable
    override fun GetLeadModalBottomSheet(
        listing: Listing,
        onDismissBottomSheet: () -> Unit
    ) {

        // Captured by the sheet's click actions built below.
        val context = LocalContext.current

        // The result callback is empty, so whatever the started activity returns is ignored.
        val activityResultLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) {}

        // Each flag is read at composition. Login state comes from the session, the phone option
        // needs a non-empty primary phone, and the phone-login requirement comes from the view
        // model's flag.
        LeadModalBottomSheet(
            isLoggedIn = viewModel.navigationProvider.session.isLogged,
            isWhatsappEnabled = false,
            isPhoneEnabled = !listing.getPrimaryPhone().isNullOrEmpty(),
            isPhoneLoginRequired = viewModel.phoneLeadLoginEnabled.value,
            openLoginFlow = GetLeadModalBottomSheet1(this, context),
            // The phone lead goes through the agency page's consent check, as its "Ver telefone" does.
            startPhoneLeadFlow = {
                viewModel.navigationProvider.navigateToPhoneLead(
                    context as? AppCompatActivity,
                    GetLeadModalBottomSheet2(this, listing, context),
                    SeldaVexNavigationProviderImplOpenPhoneLead2(context)
                )
            },
            onContactButtonClicked = GetLeadModalBottomSheet3(this, context, listing, activityResultLauncher),
            onWhatsappButtonClicked = {},
            onDismissBottomSheet = onDismissBottomSheet,
            iconTextButton = { modifier, text, imageVector, iconContentDescription, function ->
                IconTextButton(
                    modifier = modifier.padding(horizontal = SpacingTokens2.buttonSpacing),
                    text = text,
                    icon = imageVector,
                    iconContextDescription = iconContentDescription,
                    onClick = function
                )
            }
        )
    }

    /**
     * Converts the listing into a card model using the glossary from the interactor and the
     * favorite ids. The card is marked as viewed when viewedIds contains the listing id.
     */
    @Composable
    override fun GetListingCard(
        modifier: Modifier,
        listPosition: Int,
        metrics: Int,
        listing: Listing,
        favoriteIds: List<String>,
        viewedIds: List<String>,
        onFavoriteSuccess: (Boolean, String) -> Unit,
        onSnackBarAction: (String, Int) -> Unit,
        contactSection: @Composable (modifier: Modifier) -> Unit
    ) {

        // Captured by the card and favorite click actions.
        val context = LocalContext.current

        // The contact section is rendered with a fresh Modifier, not the card's modifier.
        ListingCardFactory.GetListingCard(
            modifier = modifier,
            listing = listing.toListingCardModel(
                viewModel.seldaVexInteractors.glossaryInteractor.execute(),
                favoriteIds,
                1
            ),
            galleryType = GalleryType.INDICATOR,
            galleryAspectRatio = GalleryAspectRatio.ASPECT_RATIO_16_11,
            isViewedListing = viewedIds.contains(listing.id),
            onCardClicked = GetListingCard1(listing, this, context, favoriteIds, listPosition, metrics),
            onGalleryScrolled = GetListingCard2(this, listing, listPosition),
            onFavoriteClicked = GetListingCard3(this, context, listing, onSnackBarAction, onFavoriteSuccess),
            contactSection = { contactSection(Modifier) }
        )
    }

    @Composable
    override fun GetMessageView(
        modifier: Modifier,
        imagePainter: Painter,
        imageContentDescription: String?,
        title: String,
        subtitle: String,
        textButton: String?,
        buttonAction: () -> Unit
    ) {
        // Builds GetMessageView1 from every argument and invokes it immediately inside the
        // design-system theme.
        DesignSystemTheme {
            GetMessageView1(modifier, imagePainter, imageContentDescription, title, subtitle, textButton, buttonAction)()
        }
    }

    /**
     * onNextPage is wired to PagedLazyList's next-page trigger; the header is drawn above the
     * first item.
     */
    @Composable
    override fun GetPagedLazyColumn(
        modifier: Modifier,
        state: LazyListState,
        verticalArrangement: Arrangement.Vertical,
        items: List<Any>,
        onNextPage: () -> Unit,
        showPaginationLoading: Boolean,
        header: @Composable () -> Unit,
        renderItem: @Composable (index: Int, item: Any) -> Unit
    ) {
        // Items are passed as-is, and showPaginationLoading becomes the list's loading flag.
        PagedLazyList(
            items = items,
            modifier = modifier,
            state = state,
            verticalArrangement = verticalArrangement,
            onNextPage = onNextPage,
            isLoading = showPaginationLoading
        ) { item ->
            val index = items.indexOf(item)
            // The header lives inside the first item's slot, so it scrolls with the list and never
            // appears when items is empty. The index comes from indexOf, which returns the first
            // equal element. For items [a, b, a], the third row also gets index 0 and draws the
            // header again.
            if (index == 0) header()
            // renderItem receives that same indexOf-based index.
            renderItem(index, item)
        }
    }

    @Composable
    override fun GetTextButton(
        modifier: Modifier,
        title: String,
        textStyle: TextStyle,
        onClick: () -> Unit
    ) {
        TextButton(
            onClick = onClick,
            modifier = modifier
        ) {
            // The caller's style is applied to the title text.
            Text(text = title, style = textStyle)
        }
    }

    /**
     * Wraps content in ZapTheme, not DesignSystemTheme as GetDesignSystemTheme does.
     */
    @Composable
    override fun GetTheme(
        content: @Composable () -> Unit
    ) {
        ZapTheme {
            content()
        }
    }
}
