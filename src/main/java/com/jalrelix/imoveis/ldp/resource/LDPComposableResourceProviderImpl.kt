/*
 * Adapts the ComposableResourceProvider contract for the listing detail screen by handing each
 * requested UI piece to a design-system or shared-views composable. It fills in listing data and
 * routes user actions back into LdpViewModel. Most methods are thin pass-throughs. The stateful
 * ones keep remembered state, coroutine scopes or activity-result launchers, so they must run
 * inside composition. The lead flow runs like this: GetLeadButton opens a modal sheet, LeadContent
 * reports the chosen lead type, and sendLead builds a LeadActivity intent. That intent launches
 * through a launcher registered in GetLeadButton, and the result comes back to
 * viewModel.onLeadResult. The dark or light palette is picked from LocalIsDarkTheme wherever a
 * base colour is needed.
 */
package com.jalrelix.imoveis.ldp.resource

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import annotatedtext.AppendStyled
import badge.BadgeColors
import badgestyle.BadgeStyle
import br.com.jalrelix.imoveis.commons.enums.Stamp
import br.com.jalrelix.imoveis.commons.ui.theme.ZapTheme as AppTheme
import br.com.jalrelix.imoveis.navigation.LocalLdpNavigationProviderImpl
import br.com.jalrelix.imoveis.service.badgeContentColor
import br.com.jalrelix.imoveis.service.pinBorderColor
import app.links.ConversionUtils.toLeadBusinessType
import state.ButtonState
import chipstate.ChipState
import com.google.android.gms.maps.model.LatLng
import com.jalderex.core.domain.entity.recommendations.RecommendationOptions
import com.jalderex.videoplayer.ui.VideoThumbnailView
import com.brimeria.designsystem.components.badge.Badge as DesignSystemBadge
import com.brimeria.designsystem.components.zap.button.ButtonLink
import com.brimeria.designsystem.components.zap.button.ButtonPrimary
import com.brimeria.designsystem.components.zap.button.ButtonTertiary
import com.brimeria.designsystem.components.zap.chip.ZapChip
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.res.painterResource
import com.brimeria.designsystem.components.zap.input.InputText
import com.brimeria.designsystem.foundation.LocalBorder as LocalBorderRadius
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.entity.priceinfo.Stamp2
import com.brimeria.ldp.ext.galleryUrls
import com.brimeria.ldp.ext.imageUrls
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.model.LeadType
import com.brimeria.lead.ui.LeadActivity
import com.brimeria.lead.ui.buttons.LeadDevelopmentButtons
import com.brimeria.zap.views.carousel.ui.HorizontalList
import com.brimeria.zap.views.carousel.ui.MosaicGallery
import com.brimeria.zap.views.collapsable.CollapsableSection
import com.brimeria.zap.views.common.ui.chips.Chip
import com.brimeria.zap.views.common.ui.buttons.ShortcutButtonView
import com.brimeria.zap.views.imagegallery.GalleryType
import com.brimeria.zap.views.imagegallery.ui.Gallery
import com.brimeria.zap.views.listingcard.ui.ListingCardStamp
import com.brimeria.zap.views.message.MessageView
import com.brimeria.zap.views.pin.DefaultPin
import com.brimeria.zap.views.pin.PinCardAdjustmentStyle
import com.brimeria.zap.views.pin.PinStyle
import com.brimeria.zap.views.stamp.DataZapStamp
import com.jalrelix.imoveis.ldp.PhoneLeadViewModel
import com.jalrelix.imoveis.ldp.R
import com.jalrelix.imoveis.ldp.factory.MapGalleryView
import com.jalrelix.imoveis.ldp.factory.StreetViewContent
import inputstate.NoErrorState as DefaultInputState
import kotlinx.coroutines.launch
import navigation.LDPNavigationProvider
import app.gallery.model.toLeadListing
import linkstyle.LinkStyles
import app.gallery.model.toListingInfo
import location.getFinalLocationMessage
import resourceprovider.ComposableResourceProvider
import resources.resourceString
import resources.stringById
import androidx.compose.ui.graphics.painter.Painter
import stampstyle.BuiltStampColor
import stampstyle.HighlightStampCornerRadius
import stampstyle.HighlightStampPadding
import stampstyle.PlanOnlyStampColor
import stampstyle.PremiumStampColor
import stampstyle.PriceBelowMarketStampColor
import stampstyle.UnderConstructionStampColor
import stampui.StampUiModel
import zaptheme.zapColors

/**
 * The instance is passed as the handler to TabListContent and SimilarsItem, so those composables
 * can call back into the methods here. viewModel is public, while the other two dependencies are
 * private.
 */
class LDPComposableResourceProviderImpl(
    val viewModel: LdpViewModel,
    private val phoneLeadViewModel: PhoneLeadViewModel,
    private val navigationProvider: LocalLdpNavigationProviderImpl
) : ComposableResourceProvider {

    @Composable
    override fun GetDeveloperUnityLeadButton(
        modifier: Modifier,
        listing: LDPListing,
        developerUnityPrice: Double?,
        onClick: () -> Unit
    ) {
        // The visit button and the contact button share the same onClick callback. The business
        // type is read twice from the view model: once as is for the listing info, and once
        // converted by toLeadBusinessType for the lead listing. A null unit price becomes 0.0, and
        // a null sourceId becomes an empty string.
        LeadDevelopmentButtons(
            modifier = modifier,
            screenSource = LeadScreenSource.DEVELOPMENT_ENTERPRISE_DETAIL_PAGE,
            subject = LeadSubject.UNIT_APPOINTMENT_REQUEST,
            unitLeadListing = listing.toListingInfo(
                viewModel.getBusinessType()
            ).toLeadListing(
                toLeadBusinessType(viewModel.getBusinessType()),
                developerUnityPrice ?: 0.0
            ),
            onVisitButtonClick = onClick,
            source = LeadSourceType.RANKING,
            sourceId = listing.sourceId ?: "",
            onContactButtonClick = onClick
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun GetLeadButton(modifier: Modifier, text: String, ldpListing: LDPListing) {
        val context = LocalContext.current
        // skipPartiallyExpanded = false lets the sheet rest in a partially expanded state as well
        // as fully expanded or hidden.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
        val coroutineScope = rememberCoroutineScope()
        // The launcher has to be registered during composition, before any click can use it. Every
        // LeadActivity result is forwarded with this call's context and listing to
        // viewModel.onLeadResult.
        val leadActivityLauncher =
            rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
                viewModel.onLeadResult(it, context, ldpListing)
            }
        GetButtonPrimary(
            modifier = modifier.fillMaxWidth(),
            text = text,
            state = ButtonState.Default,
        ) {
            // show() is a suspend function, so the click handler launches it in the remembered
            // scope instead of calling it directly.
            coroutineScope.launch {
                sheetState.show()
            }
        }

        // The sheet and its LeadContent are composed only while the sheet state is not Hidden.
        // Once hide() settles after a dismissal, the whole sheet leaves composition until the
        // button is pressed again.
        if (sheetState.currentValue != SheetValue.Hidden) {
            ModalBottomSheet(
                onDismissRequest = {
                    coroutineScope.launch {
                        sheetState.hide()
                    }
                },
                sheetState = sheetState,
                containerColor = (if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current)
                    .base.surface
            ) {
                LeadContent(
                    buttonName = text,
                    ldpListing = ldpListing,
                    context = context,
                    coroutineScope = coroutineScope,
                    sheetState = sheetState,
                    onSendLead = { leadType, isFromRemote, isPhoneNumberEnabled ->
                        sendLead(
                            context,
                            leadType,
                            ldpListing,
                            isFromRemote,
                            isPhoneNumberEnabled,
                            leadActivityLauncher
                        )
                    },
                )

            }
        }
    }

    @Composable
    override fun GetVideoContent(videoUrl: String) {

        VideoThumbnailView(
            videoUrl = videoUrl,
        )

    }

    @Composable
    override fun Badge(text: String) {
        // The background comes from the light support colour and the content colour from
        // badgeContentColor(), so only the text varies between calls.
        DesignSystemBadge(
            style = BadgeStyle(BadgeColors(zapColors().support.light, badgeContentColor())),
            text = text
        )
    }

    @Composable
    override fun CollapsablePriceView(listingId: String, contentData: @Composable () -> Unit) {
        val context = LocalContext.current
        // expanded is held with remember, so it resets to false whenever this composable leaves
        // composition.
        var expanded by remember { mutableStateOf(false) }

        // Only a successful return from the login screen sets expanded to true. A cancelled one
        // leaves it false.
        val loginLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = { if (it.resultCode == Activity.RESULT_OK) expanded = true }
        )

        // canExpandRule returns expanded, so a header tap cannot open the section until a login
        // result of RESULT_OK sets expanded to true. The state change also feeds
        // initiallyExpanded, which lets the section show its content once login succeeds.
        CollapsableSection(
            modifier = Modifier
                .padding(top = LocalSpacing.current.spacing2),
            headerContent = { isExpanded, _ ->
                Text(text = resourceString(if (isExpanded) R.string.ldp_collapsable_header_section_collapsable else R.string.ldp_collapsable_header_section_expanded))
            },
            expandableContent = contentData,
            initiallyExpanded = expanded,
            contentDescriptionIconExpanded = resourceString(R.string.ldp_collapsable_expanded_content_description),
            contentDescriptionIconCollapsed = resourceString(R.string.ldp_collapsable_collapsed_content_description),
            canExpandRule = { expanded },
            onHeaderClick = {
                if (!expanded) viewModel.login(listingId, context, loginLauncher)
            }
        )
    }

    @Composable
    override fun GetDesignSystemTheme(content: @Composable () -> Unit) =
        DesignSystemTheme { content() }


    @Composable
    override fun GetMapGalleryView(listing: LDPListing) {
        // A listing without an address or point falls back to latitude 0.0 and longitude 0.0, and
        // the map is centred there.
        MapGalleryView(
            modifier = Modifier.fillMaxSize(),
            latitude = listing.address?.point?.lat ?: 0.0,
            longitude = listing.address?.point?.lon ?: 0.0
        )
    }

    @Composable
    override fun GetStreetView(listing: LDPListing) {
        // The same 0.0 fallback applies here. Location changes reported by the street view are
        // discarded by the empty callback.
        StreetViewContent(
            latLng = LatLng(
                listing.address?.point?.lat ?: 0.0,
                listing.address?.point?.lon ?: 0.0
            ),
            onLocationChange = {}
        )
    }

    @Composable
    override fun GetGallery(
        listing: LDPListing,
        isCurrentFavorite: Boolean,
        favoriteClick: () -> Unit,
        shareClick: () -> Unit
    ) {
        val context = LocalContext.current

        // The icon starts as the outline drawable on every first composition, whatever the flag
        // says.
        var icFavoriteDrawableRes by remember {
            mutableIntStateOf(
                R.drawable.ic_favorite
            )
        }

        // The effect is keyed on isCurrentFavorite, so it runs on first composition and on every
        // change of the flag. For example, if the flag is true on entry, the first frame shows the
        // outline icon, then the effect switches it to ic_favorite_filled.
        LaunchedEffect(isCurrentFavorite) {
            icFavoriteDrawableRes =
                if (isCurrentFavorite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite
        }

        // The same list is given to the mosaic and to both callbacks, so the indexes reported on
        // scroll match the images passed to the view model.
        val listGallery = listing.imageUrls

        // A tap anywhere on the mosaic opens the gallery with the whole image list. Scrolling
        // reports the new index it to openGalleryItem. The trailing lambda overlays the favourite
        // and share buttons.
        MosaicGallery(
            modifier = Modifier.testTag("Mosaic-Gallery"),
            images = listGallery,
            onMosaicClicked = {
                viewModel.openGalleryImage(
                    listing = listing,
                    images = listGallery,
                    context = context,
                )
            },
            onMosaicScrolled = { viewModel.openGalleryItem(listing, listGallery, it) },
            type = GalleryType.INDICATOR
        ) {
            favoriteIconButton(
                icFavoriteRes = icFavoriteDrawableRes,
                onFavoriteClick = favoriteClick,
                onShareClick = shareClick
            )
        }
    }


    @Composable
    override fun GetChip(title: String, stateInitial: Boolean, onClick: (Boolean) -> Unit) {
        // The Boolean overload hands its initial flag to Chip as enabled and passes the Boolean
        // callback through unchanged.
        Chip(
            title = title,
            enabled = stateInitial,
            onClick = onClick
        )
    }

    @Composable
    override fun GetChip(
        label: String,
        state: ChipState,
        onClick: () -> Unit,
        modifier: Modifier
    ) = ZapChip(
        label = label,
        state = state,
        onClick = onClick,
        modifier = modifier
    )

    @Composable
    override fun GetShortcutButtonView(
        painter: Painter,
        galleryItemTab: String,
        text: String,
        onClick: (String) -> Unit
    ) {
        // AppTheme wraps the button so the theme locals read for the tint are provided. The tint
        // is the base text colour of the active palette.
        AppTheme {
            ShortcutButtonView(
                imagePainter = painter,
                type = galleryItemTab,
                text = text,
                tint = (if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current).base.text,
                onClick = onClick
            )
        }
    }

    @Composable
    override fun GetLink(
        modifier: Modifier,
        label: String,
        icon: ImageVector?,
        isUnderlined: Boolean,
        textStyle: TextStyle,
        color: Color,
        action: () -> Unit
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text modifier gets start padding of spacing1 only when an icon is drawn before
            // it. With no icon, the label sits flush with the row start.
            var textModifier: Modifier = Modifier
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = color
                )
                textModifier = textModifier.padding(start = LocalSpacing.current.spacing1)
            }

            Text(
                modifier = textModifier
                    .pointerInput(Unit) {
                        detectTapGestures { action() }
                    },
                text = buildAnnotatedString {
                    // The label always carries the LinkStyles.Default span. Underline is layered
                    // inside it only when isUnderlined is true, and colour and textStyle apply to
                    // the whole Text on top of these spans.
                    AppendStyled(LinkStyles.Default) {
                        if (isUnderlined) {
                            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                                append(label)
                            }
                        } else {
                            append(label)
                        }
                    }
                },
                color = color,
                style = textStyle
            )

        }
    }



    @Composable
    override fun GetTabListView(
        tabsContent: LinkedHashMap<out String, out List<Pair<String, String>>>,
        googleMaps: String?,
        mapAccessibility: Int,
        listingId: String,
        adjustTabList: Boolean
    ) {
        // The context is read before AppTheme is entered and passed down explicitly, together with
        // this provider as handler.
        val context = LocalContext.current
        AppTheme {
            TabListContent(
                tabsContent = tabsContent,
                googleMaps = googleMaps,
                mapAccessibility = mapAccessibility,
                context = context,
                handler = this,
                listingId = listingId,
                adjustTabList = adjustTabList
            )
        }
    }

    @Composable
    override fun GetSimilarsCarouselView(originListingId: String) {
        val context = LocalContext.current
        val state by viewModel.recommenders.collectAsState()

        // The request asks for 1 slot of 15 listings from source "DETAIL". It is keyed on the
        // identifier returned by the CUID interactor and on the origin listing. The options are
        // rebuilt on every recomposition.
        val options = RecommendationOptions.Builder()
            .withIdentifier(viewModel.useCases.getCUIDInteractor.execute())
            .withSlots(1)
            .withQuantity(15)
            .withSource("DETAIL")
            .withListing(originListingId)
            .build()

        // The check reads the flow's current value directly. Recommendations are requested only
        // while that list is empty, so later recompositions do not reload once data has arrived.
        if (viewModel.recommenders.value.recommenders.isEmpty()) {
            viewModel.loadRecommendations(options)
        }
        // This call sits outside the empty check, so it runs on every recomposition of this
        // function.
        viewModel.loadFavoriteIds()
        // Only the first recommender is rendered, inside a card. An empty list renders nothing.
        state.recommenders.firstOrNull()?.let { recommender ->
            Card(
                modifier = Modifier.padding(
                    top = LocalSpacing.current.spacing2
                ),
                shape = RoundedCornerShape(LocalBorderRadius.current.radius),
                colors = CardDefaults.cardColors(
                    containerColor = (if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current)
                        .base.surface
                )
            ) {
                SimilarsItem(recommender, this@LDPComposableResourceProviderImpl, originListingId, context)
            }
        }
    }

    @Composable
    override fun GetDeveloperUnitGallery(
        modifier: Modifier,
        listing: LDPListing,
        navigationProvider: LDPNavigationProvider
    ) {
        // openGallery goes through the navigationProvider parameter, which shadows the constructor
        // field of the same name. The tapped index it is passed along with the listing.
        val context = LocalContext.current
        val urlGallery = listing.galleryUrls

        // The scroll tracking uses urlGallery, the same galleryUrls value that feeds the images.
        Gallery(
            modifier = modifier,
            type = GalleryType.INDICATOR,
            images = listing.galleryUrls,
            onGalleryClicked = { navigationProvider.openGallery(context, listing, it) },
            onGalleryScrolled = { viewModel.trackGalleryAction(listing, urlGallery, it) }
        )
    }

    @Composable
    override fun GetHorizontalList(
        modifier: Modifier,
        key: Long,
        contentDescription: String,
        composableItems: List<@Composable () -> Unit>
    ) {
        // Wrapping the list in key(key) ties its state to that value. Passing a new key discards
        // the old HorizontalList state, such as its scroll position, and builds a fresh one.
        androidx.compose.runtime.key(key) { HorizontalList(
            modifier = Modifier.testTag("ShortCutButton-list"),
            composableItems = composableItems,
            contentDescription = contentDescription
        ) }
    }

    @Composable
    override fun GetInputField(
        modifier: Modifier,
        placeholder: String,
        text: TextFieldValue,
        onTextChanged: (TextFieldValue) -> Unit,

        ) = InputText(
        value = text,
        state = DefaultInputState,
        onValueChange = onTextChanged,
        modifier = modifier,
        placeholder = placeholder,
        singleLine = false,
        maxLines = 3
    )

    @Composable
    override fun GetDataZapStamp(stamp: Stamp2, textStyle: TextStyle) {
        // The scope and the snackbar host state are remembered so they survive recomposition. The
        // stamp uses them to show its message in the SnackbarHost placed just above it.
        val scope = rememberCoroutineScope()
        val snackbarHostState = remember { SnackbarHostState() }
        SnackbarHost(hostState = snackbarHostState)
        // The stamp content is fixed to the below-market text, colour and icon, drawn with the
        // given TextStyle.
        DataZapStamp(
            stamp = entity.Stamp(
                text = resourceString(R.string.price_below_market),
                color = PriceBelowMarketStampColor,
                icon = R.drawable.ic_money_zap
            ),
            textStyle = textStyle,
            scope = scope,
            snackBarHostState = snackbarHostState,
            snackBarMessage = resourceString(R.string.datazap_stamp_snackbar_message),
            snackBarActionLabel = resourceString(R.string.close)
        )
    }

    @Composable
    override fun GetCardStamp(stamp: String) {
        // Any key that matches none of the five Stamp entries maps to null, and nothing is drawn.
        val componentState = when (stamp) {
            // Premium and super premium are the only branches that set the highlight corner radius
            // and padding.
            Stamp.PREMIUM.key -> StampUiModel(
                text = Stamp.PREMIUM.label,
                color = PremiumStampColor,
                cornerRadius = HighlightStampCornerRadius,
                padding = HighlightStampPadding
            )
            Stamp.SUPER_PREMIUM.key -> StampUiModel(
                text = Stamp.SUPER_PREMIUM.label,
                color = (if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current)
                    .base.highlight,
                cornerRadius = HighlightStampCornerRadius,
                padding = HighlightStampPadding
            )
            Stamp.BUILT.key -> StampUiModel(
                text = Stamp.BUILT.label,
                color = BuiltStampColor
            )
            Stamp.PLAN_ONLY.key -> StampUiModel(
                text = Stamp.PLAN_ONLY.label,
                color = PlanOnlyStampColor
            )
            Stamp.UNDER_CONSTRUCTION.key -> StampUiModel(
                text = Stamp.UNDER_CONSTRUCTION.label,
                color = UnderConstructionStampColor
            )
            else -> null
        }

        componentState?.let {
            ListingCardStamp(
                text = it.text,
                backgroundColor = it.color,
                shape = RoundedCornerShape(it.cornerRadius ?: 0.dp)
            )
        }

    }

    @Composable
    override fun GetButtonTertiary(
        modifier: Modifier,
        text: String,
        onClick: () -> Unit
    ) = ButtonTertiary(
        modifier = modifier,
        text = text,
        state = ButtonState.Default,
        onClick = onClick
    )

    @Composable
    override fun GetButtonPrimary(
        modifier: Modifier,
        text: String,
        state: ButtonState,
        onClick: () -> Unit
    ) = ButtonPrimary(
        modifier = modifier,
        text = text,
        state = state,
        onClick = onClick
    )

    @Composable
    override fun GetButtonLink(
        modifier: Modifier,
        text: String,
        onClick: () -> Unit
    ) = ButtonLink(
        modifier = modifier,
        text = text,
        onClick = onClick
    )

    @Composable
    override fun Pin(currentValueFormatted: String, price: Float) {
        // The pin has a fixed look: a rectangle with the default adjustment, brand colours and the
        // pinBorderColor border. Its click handler does nothing, so only the formatted text
        // varies.
        DefaultPin(
            modifier = Modifier,
            text = currentValueFormatted,
            style = PinStyle.RECTANGLE,
            adjustmentStyle = PinCardAdjustmentStyle.DEFAULT,
            textColor = zapColors().brand.medium,
            borderColor = pinBorderColor(),
            backgroundColor = zapColors().brand.dark,
            onClick = {}
        )
    }

    @Composable
    override fun GetMessageView(
        modifier: Modifier,
        titleRes: Int,
        subtitleText: String?,
        button: String?,
        icon: String?,
        titleStyle: TextStyle,
        actionButton: @Composable ColumnScope.() -> Unit
    ) = MessageView(
        modifier = modifier,
        imagePainter = painterResource(R.drawable.ic_generic_error),
        imageContentDescription = icon,
        title = stringById(titleRes),
        subtitle = subtitleText,
        verticalArrangement = Arrangement.Center,
        titleStyle = titleStyle,
        actionButton = { buttonModifier -> Column(buttonModifier) { actionButton() } }
    )

    private fun sendLead(
        context: Context,
        leadType: LeadType,
        ldpListing: LDPListing,
        isFromRemote: Boolean,
        isPhoneNumberEnabled: Boolean,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        // The name, email and preferences key are read together. Only the key, as userData.third,
        // is passed on to buildLeadMessage.
        val userDataProvider = viewModel.userPreferencesProvider
        val userData = Triple(
            userDataProvider.systemPreferences.name,
            userDataProvider.systemPreferences.email,
            userDataProvider.getPreferencesKey()
        )
        val address = ldpListing.address
        // The glossary from the interactor is passed as missingData alongside the address parts.
        // Each address field is null when the listing has no address, and getFinalLocationMessage
        // receives those nulls as is.
        val glossary = viewModel.useCases.glossaryInteractor.execute()

        val finalLocationMessage = getFinalLocationMessage(
            missingData = glossary,
            unitTypes = ldpListing.unitTypes,
            title = address?.street,
            streetNumber = address?.number,
            neighborhood = address?.neighborhood,
            city = address?.city,
            state = address?.stateAbbreviation,
            tag = viewModel.getBusinessType()
        )

        // The two parts of the returned pair fill, in order, the two format arguments of
        // lead_form_message_detail.
        val zipCode = finalLocationMessage.first
        val finalMsg = finalLocationMessage.second

        // The lead listing price comes from the first pricing entry whose businessType equals the
        // view model's current one. For example, with two entries where only the second matches,
        // the second entry's price is used, and with no match the price is 0.0. isFromRemote turns
        // off loading similar properties, isPhoneNumberEnabled bypasses the form, and
        // deduplication is always off. The result returns through the launcher to
        // viewModel.onLeadResult.
        launcher.launch(
            LeadActivity.createLeadIntent(
                context = context,
                leadType = leadType,
                leadSource = LeadScreenSource.AVERAGE_PRICE_DETAIL_PAGE,
                leadSubject = LeadSubject.BOTTOM_BAR,
                leadListing = ldpListing.toListingInfo(viewModel.getBusinessType()).toLeadListing(
                    toLeadBusinessType(viewModel.getBusinessType()),
                    ldpListing.pricingInfos.firstOrNull { pricingInfo -> pricingInfo.businessType == viewModel.getBusinessType() }?.price?.toDouble()
                        ?: 0.0
                ),
                leadMessage = LeadActivity.buildLeadMessage(
                    context,
                    context.getString(R.string.lead_form_message_detail, zipCode, finalMsg),
                    leadType,
                    userData.third
                ),
                skipLoadSimilarProperties = isFromRemote,
                sourceType = LeadSourceType.RANKING,
                sourceId = ldpListing.sourceId ?: "",
                deduplicationEnabled = false,
                bypassForm = isPhoneNumberEnabled
            )
        )
    }

}
