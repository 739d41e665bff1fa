/*
 * Compose building blocks for a property-listing card: a slot-based card container plus the pieces
 * that fill it, such as image stamps, seals and stripes, favorite toggles, contact buttons, and
 * living-space, price and address rows. ListingCard only stacks caller-supplied slot lambdas in a
 * fixed vertical order. The other composables read Listing fields and the design-system locals for
 * colors, spacing, typography and icons to draw their part. Both favorite buttons keep a local
 * toggle state that re-syncs whenever the selected parameter changes. PriceView remembers a
 * SnackbarHostState, hands it to DataZapText to show messages on, and places the host below it.
 */
package com.brimeria.zap.views.listingcard.ui

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.foundation.ColorSchemeProvider as DesignColors
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.zap.views.imagegallery.GalleryType
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio
import com.brimeria.zap.views.listingcard.entity.AndroidViewsBusinessType
import com.brimeria.zap.views.listingcard.entity.AndroidViewsRentPeriod
import com.brimeria.zap.views.listingcard.ext.formatIntRange
import com.brimeria.zap.views.listingcard.ext.formatPrice
import com.brimeria.zap.views.listingcard.ext.hasImages
import kotlinx.coroutines.launch
import ui.listingcard.entity.AndroidViewsListing as Listing
import app.ui.util.parseDoubleOrZero
import resources.ResourceProvider
import views.R
import theme.colors as themeColors
import theme.spacing as themeSpacing
import theme.typography as themeTypography
import theme.radius
import border.Border
import tokens.Dimens
import tokens.ViewColors
import tokens.ViewTextStyles
import androidx.compose.material3.Card as Material3Card
import androidx.compose.material3.Icon as Material3Icon
import androidx.compose.material3.IconButton as Material3IconButton

// Picks the dark or light design-system palette for the current theme.
@Composable
private fun designSystemColors(): DesignColors =
    if (DesignSystemLocals.LocalIsDarkTheme.current) {
        DesignSystemLocals.LocalDarkColors.current
    } else {
        DesignSystemLocals.LocalLightColors.current
    }

/**
 * Card container that stacks the slots top to bottom: gallery, overlay, header, address, living
 * spaces, price, extra, bottom, trailing and footer. Null optional slots are skipped, and slots
 * that take a Modifier receive a bare Modifier. The whole card is clickable through onCardClicked
 * and reports its layout coordinates on every placement. When cardWidthDp is positive it fixes the
 * width, and otherwise the width comes from the caller's modifier.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ListingCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color = designSystemColors().neutral.background,
    listing: Listing,
    galleryType: GalleryType,
    galleryAspectRatio: GalleryAspectRatio,
    cardWidthDp: Int? = null,
    onPositioned: ((LayoutCoordinates) -> Unit)? = null,
    onCardClicked: () -> Unit,
    onGalleryScrolled: (Int) -> Unit,
    headerSection: (@Composable (Modifier) -> Unit)? = null,
    footerSection: (@Composable (Modifier) -> Unit)? = null,
    gallerySection: (@Composable () -> Unit)? = null,
    overlaySection: (@Composable (Modifier) -> Unit)? = null,
    addressSection: @Composable () -> Unit,
    livingSpacesSection: @Composable () -> Unit,
    priceSection: @Composable () -> Unit,
    extraSection: (@Composable () -> Unit)? = null,
    bottomSection: (@Composable () -> Unit)? = null,
    trailingSection: (@Composable (Modifier) -> Unit)? = null
) {
    val description = stringResource(R.string.android_views_card_description)
    // mergeDescendants = false keeps the children's own semantics separate while the card adds its
    // own description.
    val cardModifierBase = modifier.semantics(mergeDescendants = false) {
        contentDescription = description
    }.onGloballyPositioned { coordinates ->
        onPositioned?.invoke(coordinates)
    }
    // Null and zero both fall into the "no fixed width" branch below, as does any negative value.
    val widthPx = cardWidthDp ?: 0
    // The width arrives in pixels and is converted to dp with the system density.
    val cardModifier = if (widthPx > 0) cardModifierBase.width(
        (widthPx / Resources.getSystem().displayMetrics.density).dp
    ) else cardModifierBase
    Card(
        onClick = onCardClicked,
        modifier = cardModifier,
        backgroundColor = backgroundColor
    ) {
        Column() {
            gallerySection?.invoke()
            overlaySection?.invoke(Modifier)
            headerSection?.invoke(Modifier)
            addressSection()
            livingSpacesSection()
            priceSection()
            extraSection?.invoke()
            bottomSection?.invoke()
            trailingSection?.invoke(Modifier)
            footerSection?.invoke(Modifier)
        }
    }
}

/**
 * Loads the account logo from a URL; ContentScale.None draws it at its intrinsic size, centered
 * and cropped to the bounds if larger.
 */
@Composable
fun AccountImage(
    modifier: Modifier = Modifier,
    logoUrl: String
) {
    AsyncImage(
        model = logoUrl,
        contentDescription = stringResource(R.string.android_views_account_logo_description),
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.None
    )
}

/**
 * Same image loading as AccountImage but for a campaign stamp, with a caller-required modifier
 * that decides the stamp's size and position.
 */
@Composable
fun CampaignStamp(
    modifier: Modifier,
    stampUrl: String
) {
    val description = stringResource(R.string.campaign_stamp_description)
    AsyncImage(
        model = stampUrl,
        contentDescription = description,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.None
    )
}

/**
 * Material3 card whose inner content comes from ApproximateLocationSealCardContent.
 */
@Composable
fun ApproximateLocationSeal(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(DesignSystemLocals.LocalSpacing.current.tiny),
    elevation: CardElevation = CardDefaults.cardElevation()
) {
    val cardColors = CardDefaults.cardColors()
    val colors = designSystemColors()
    // Only the container color is replaced; the other default card colors are kept by copying the
    // defaults.
    Material3Card(
        modifier = modifier,
        shape = shape,
        colors = cardColors.copy(containerColor = colors.neutral.surface),
        elevation = elevation,
        content = { with(ApproximateLocationSealCardContent) { Content() } }
    )
}

/**
 * Contact action row. When enabled, a WhatsApp icon button sits left of the contact button; when
 * not, only the contact button is drawn with the caller's modifier. The enabled flag changes
 * layout only and never disables the contact button.
 */
@Composable
fun ContactView(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    elevation: Float,
    onContactButtonClick: () -> Unit,
    onWhatsAppButtonClick: () -> Unit,
    titleRes: Int = R.string.android_views_contact_button_title
) {
    // Defined once as a lambda so both branches draw the same button, each with its own modifier.
    val contactButton: @Composable (Modifier) -> Unit =
        { buttonModifier ->
            Button(
                onClick = onContactButtonClick,
                modifier = buttonModifier,
                elevation = ButtonDefaults.elevation(defaultElevation = elevation.dp)
            ) {
                Text(text = stringResource(titleRes))
            }
        }
    if (enabled) {
        // IntrinsicSize.Min gives the row a fixed height from its children's intrinsic sizes, so
        // the fillMaxSize contact button matches the icon button's height instead of growing
        // without bound.
        Row(
            modifier = modifier
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(Dimens.contactButtonSpacing)
        ) {
            IconButton(
                onClick = onWhatsAppButtonClick,
                modifier = Modifier
                    .clip(RoundedCornerShape(Dimens.whatsAppButtonCorner))
                    .background(ViewColors.whatsAppBackground),
                content = { ContactViewWhatsAppIconContent.Content() }
            )
            // fillMaxSize takes the remaining row width after the icon button and the spacing.
            contactButton(Modifier.fillMaxSize())
        }
    } else {
        contactButton(modifier)
    }
}

/**
 * Favorite toggle drawn with drawable resources; all state handling is delegated to
 * FavoriteIconButton.
 */
@Composable
fun FavoriteButton(
    modifier: Modifier = Modifier,
    tint: Color = MaterialTheme.colors.surface,
    selected: Boolean,
    iconRes: Int = R.drawable.android_views_ic_favorite,
    selectedIconRes: Int = R.drawable.android_views_ic_favorite_filled,
    onClick: (Boolean) -> Unit
) {
    val favoriteIconButton: @Composable () -> Unit = {
        FavoriteIconButton(
            modifier = modifier,
            tint = tint,
            selected = selected,
            iconRes = iconRes,
            selectedIconRes = selectedIconRes,
            onClick = onClick
        )
    }
    // visible is a constant true, so the button is always shown.
    AnimatedVisibility(visible = true) {
        favoriteIconButton()
    }
}

/**
 * Favorite toggle drawn with vector icons inside a 1dp rounded border in the tint color. It keeps
 * the same local state pattern as FavoriteIconButton.
 */
@Composable
fun ListingCardFavoriteButton(
    modifier: Modifier = Modifier,
    tint: Color = designSystemColors().brand.background,
    selected: Boolean,
    icon: ImageVector = DesignSystemLocals.LocalIcons.current.heart,
    selectedIcon: ImageVector = DesignSystemLocals.LocalIcons.current.heartFilled,
    onClick: (Boolean) -> Unit
) {
    Box(
        modifier = modifier.border(
            1.dp,
            tint,
            RoundedCornerShape(radius().medium)
        )
    ) {
        // Local copy of selected so the icon flips at once on tap, before the parent passes a new
        // value.
        val favoriteState = remember { mutableStateOf(selected) }
        // Re-keys on selected, so a change from the parent overwrites any local toggle; an
        // unchanged value leaves the local state as it is.
        LaunchedEffect(selected) {
            favoriteState.value = selected
        }
        // Toggles first, then reports the new value, so a tap while unselected calls
        // onClick(true).
        Material3IconButton(
            onClick = {
                favoriteState.value = !favoriteState.value
                onClick(favoriteState.value)
            },
            modifier = Modifier.size(DesignSystemLocals.LocalSpacing.current.spacing5)
        ) {
            Material3Icon(
                imageVector = if (favoriteState.value) selectedIcon else icon,
                contentDescription = null,
                tint = tint
            )
        }
    }
}

/**
 * Row of up to maxItems living-space items in the fixed order area, bedrooms, bathrooms, parking.
 * Each source list is parsed to integers and dropped when formatIntRange yields null. For example,
 * with maxItems = 2 and all four values present, only area and bedrooms are shown.
 */
@Composable
fun LivingSpacesView(
    modifier: Modifier = Modifier,
    listing: Listing,
    maxItems: Int = 4,
    resourceProvider: ResourceProvider,
    textStyle: TextStyle = DesignSystemLocals.LocalTypography.current.secondary.caption.regular
) {
    // Plain list rebuilt on every composition; it only collects the lambdas that are drawn below
    // in this same pass.
    val livingSpaceComponents = mutableListOf<@Composable () -> Unit>()

    // Entries that are null or not parseable as Int are discarded before formatting, so a list
    // like ["50", null, "x"] is formatted from [50] alone.
    val area = listing.area.mapNotNull { it?.toIntOrNull() }.formatIntRange()

    area?.let {
        livingSpaceComponents.add {
            LivingSpaceItem(
                iconRes = DesignSystemLocals.LocalIcons.current.area,
                textRes = R.string.android_views_area,
                text = it,
                style = textStyle
            )
        }
    }

    val bedrooms = listing.bedrooms.mapNotNull { it?.toIntOrNull() }.formatIntRange()

    bedrooms?.let {
        livingSpaceComponents.add {
            LivingSpaceItem(
                iconRes = DesignSystemLocals.LocalIcons.current.bed,
                textRes = R.string.android_views_bedrooms,
                text = it,
                style = textStyle
            )
        }
    }

    val bathrooms = listing.bathrooms.mapNotNull { it?.toIntOrNull() }.formatIntRange()

    bathrooms?.let {
        livingSpaceComponents.add {
            LivingSpaceItem(
                iconRes = DesignSystemLocals.LocalIcons.current.bath,
                textRes = R.string.android_views_bathrooms,
                text = it,
                style = textStyle
            )
        }
    }

    val parking = listing.parkingSpaces.mapNotNull { it?.toIntOrNull() }.formatIntRange()

    parking?.let {
        livingSpaceComponents.add {
            LivingSpaceItem(
                iconRes = DesignSystemLocals.LocalIcons.current.car,
                textRes = R.string.android_views_parking_spaces,
                text = it,
                style = textStyle
            )
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(DesignSystemLocals.LocalSpacing.current.large)
    ) {
        // take keeps the first maxItems in the order they were added; if maxItems is larger than
        // the list, all items are shown.
        livingSpaceComponents.take(maxItems).forEach { it() }
    }
}

/**
 * Material3 card holding an optional leading icon and a title, with colors and shape overridable
 * by the caller.
 */
@Composable
fun StampSeal(
    modifier: Modifier = Modifier,
    title: String,
    textColor: Color = Color.White,
    backgroundColor: Color = Color.DarkGray,
    shape: Shape = RoundedCornerShape(DesignSystemLocals.LocalSpacing.current.tiny),
    icon: ImageVector? = null,
    iconTint: Color = Color.White,
    iconDescription: String? = null
) {
    // The accessibility description is the stamp-description string formatted with the title.
    val description = stringResource(R.string.android_views_stamp_description, title)
    val sealModifier = modifier.semantics(mergeDescendants = false) {
        contentDescription = description
    }
    val cardColors = CardDefaults.cardColors()
    Material3Card(
        modifier = sealModifier,
        shape = shape,
        colors = cardColors.copy(containerColor = backgroundColor)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With no icon the row holds only the title.
            icon?.let {
                Material3Icon(
                    imageVector = it,
                    contentDescription = iconDescription,
                    tint = iconTint
                )
            }
            Text(
                text = title,
                color = textColor
            )
        }
    }
}

/**
 * Drawable-based toggle icon of size Dimens.favoriteButtonSize. The icon shown follows a local
 * state seeded from selected, flipped on each tap and reset whenever selected changes.
 */
@Composable
fun FavoriteIconButton(
    modifier: Modifier = Modifier,
    tint: Color,
    selected: Boolean,
    iconRes: Int,
    selectedIconRes: Int,
    onClick: (Boolean) -> Unit
) {
    // Seeded once from selected; the LaunchedEffect below keeps it in step with later parent
    // values.
    val selectedState = remember { mutableStateOf(selected) }
    LaunchedEffect(selected) {
        selectedState.value = selected
    }
    // Flip-then-report: with selectedState true, a tap sets it false and calls onClick(false).
    IconButton(
        onClick = {
            selectedState.value = !selectedState.value
            onClick(selectedState.value)
        },
        modifier = modifier.size(Dimens.favoriteButtonSize)
    ) {
        // Drawn without contentDescription, so the icon adds no text of its own for accessibility.
        Icon(
            painter = painterResource(if (selectedState.value) selectedIconRes else iconRes),
            contentDescription = null,
            tint = tint
        )
    }
}

/**
 * Clickable single-line label with an info-colored icon. A tap shows a snackbar with a message and
 * a close action on the given host state.
 */
@Composable
fun DataZapText(
    titleRes: Int,
    iconRes: Int,
    stampDescriptionRes: Int,
    snackbarHostState: SnackbarHostState,
    onSnakbarRes: Int,
    onCloseSnakBarRes: Int
) {
    // Scope tied to this composition, so a pending snackbar coroutine is cancelled when the label
    // leaves the screen.
    val scope = rememberCoroutineScope()
    // Strings are resolved here because stringResource is composable and cannot be called inside
    // the click handler.
    val snackBarMessage = stringResource(onSnakbarRes)
    val snackBarActionLabel = stringResource(onCloseSnakBarRes)
    Row(
        modifier = Modifier.clickable {
            // showSnackbar suspends until the snackbar is dismissed or its action is tapped, so it
            // runs in its own coroutine rather than blocking the click.
            scope.launch {
                snackbarHostState.showSnackbar(
                    message = snackBarMessage,
                    actionLabel = snackBarActionLabel
                )
            }
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = stringResource(stampDescriptionRes),
            modifier = Modifier.padding(end = themeSpacing().tiny),
            tint = themeColors().support.info.main
        )
        // Ellipsized to one line so a long title never wraps the row.
        Text(
            text = stringResource(titleRes),
            color = themeColors().support.info.main,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = themeTypography().caption.regular
        )
    }
}

/**
 * Full-width 1dp divider shown only for listings that have images, and nothing otherwise.
 */
@Composable
fun EnhancedDevelopmentDivider(
    listing: Listing
) {
    if (listing.hasImages()) {
        val colors = designSystemColors()
        Divider(modifier = Modifier.fillMaxWidth(), color = colors.neutral.border, thickness = 1.dp)
    }
}

/**
 * Price column: the price, a rental period suffix for rental listings, an optional condo fee and
 * IPTU detail line, and the DataZap label with its snackbar host. DataZap also requires showPrice,
 * which defaults to false, so callers must opt in.
 */
@Composable
fun PriceView(
    modifier: Modifier = Modifier,
    listing: Listing,
    resourceProvider: ResourceProvider,
    showPrice: Boolean = false,
    hideDetails: Boolean = false,
    dataZapTitleRes: Int = R.string.android_views_price_datazap_title,
    dataZapIconRes: Int = R.drawable.android_views_ic_datazap,
    dataZapStampDescriptionRes: Int = R.string.android_views_datazap_stamp_description,
    dataZapSnackbarRes: Int = R.string.android_views_datazap_stamp_snackbar_message,
    closeRes: Int = R.string.android_views_close
) {
    // DataZap approval is shown only when the listing carries one of the approval tags.
    val isDatazap = listing.tags?.any {
        // A listing with tags null or empty counts as not approved, because the null-safe call
        // plus == true turns null into false.
        it in listOf(
            "DATAZAP_APPROVED_SALE",
            "DATAZAP_APPROVED_RENTAL"
        )
    } == true && showPrice

    // PriceTextContent returns a composable that is invoked at once; the lambda lets both layout
    // branches below share it.
    val priceText: @Composable () -> Unit = {
        PriceTextContent(listing = listing, resourceProvider = resourceProvider, isDataZap = isDatazap)()
    }

    Column(
        modifier = modifier,
    ) {
        // A null pricingInfo or any non-rental business type takes the plain price branch.
        if (listing.pricingInfo?.businessType == AndroidViewsBusinessType.RENTAL) {
            // Bottom alignment puts the period suffix on the baseline side of the price text.
            Row(
                verticalAlignment = Alignment.Bottom
            ) {
                priceText()

                val period = listing.pricingInfo?.rentalInfo?.period

                // Any period other than DAILY or WEEKLY, including a null period, falls back to
                // the monthly label.
                Text(
                    text = when (period) {
                        AndroidViewsRentPeriod.DAILY -> stringResource(R.string.android_views_price_dailly)
                        AndroidViewsRentPeriod.WEEKLY -> stringResource(R.string.android_views_price_weekly)
                        else -> stringResource(R.string.android_views_price_monthly)
                    },
                    style = DesignSystemLocals.LocalTypography.current.secondary.caption.regular
                )
            }
        } else {
            priceText()
        }
        // Highlighted listings never show the detail line, and neither does any listing when
        // hideDetails is set.
        if (!listing.isHighlighted && !hideDetails) {
            // Each fee that is present adds one entry; a fee that is absent adds nothing, so the
            // line holds zero, one or two parts.
            val strings = mutableListOf<String>()
            listing.pricingInfo?.monthlyCondoFee?.let {
                // Text that does not parse, or a value of zero or below, is shown as "not
                // provided" rather than as a price.
                val fee = it.parseDoubleOrZero()
                val formattedFee = if (fee > 0.0) {
                    fee.formatPrice()
                } else {
                    stringResource(R.string.android_views_not_provided)
                }
                strings.add(stringResource(R.string.android_views_condominium, formattedFee))
            }
            listing.pricingInfo?.yearlyIptu?.let {
                val iptu = it.parseDoubleOrZero()
                val formattedIptu = if (iptu > 0.0) {
                    iptu.formatPrice()
                } else {
                    stringResource(R.string.android_views_not_provided)
                }
                strings.add(stringResource(R.string.android_views_iptu, formattedIptu))
            }

            // Parts are joined with " • "; with both fees absent the Text is still composed, with
            // an empty string.
            Text(
                text = strings.joinToString(separator = " • "),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DesignSystemLocals.LocalTypography.current.secondary.caption.regular
            )
        }
        if (isDatazap) {
            // Remembered only while isDatazap holds; if it turns false and back to true, a fresh
            // host state is created.
            val snackbarHostState = remember { SnackbarHostState() }
            DataZapText(
                titleRes = dataZapTitleRes,
                iconRes = dataZapIconRes,
                stampDescriptionRes = dataZapStampDescriptionRes,
                snackbarHostState = snackbarHostState,
                onSnakbarRes = dataZapSnackbarRes,
                onCloseSnakBarRes = closeRes
            )
            // Placed in the same column under the label, so the snackbar appears inside the price
            // area.
            SnackbarHost(hostState = snackbarHostState)
        }
    }
}

/**
 * Address block: a one-line subtitle built from the listing, then title and zone when present,
 * with optional trailing content on the right. Padding and background depend on whether the
 * listing has images.
 */
@Composable
fun AddressView(
    modifier: Modifier = Modifier,
    listing: Listing,
    resourceProvider: ResourceProvider,
    subtitleContent: (@Composable () -> Unit)? = null
) {
    // With images it gets a surface background and padding on all sides. Without images it gets
    // only horizontal and top padding, no background.
    val containerModifier = if (listing.hasImages()) {
        val colors = designSystemColors()
        Modifier
            .background(colors.neutral.surface)
            .padding(
                horizontal = DesignSystemLocals.LocalSpacing.current.large,
                vertical = DesignSystemLocals.LocalSpacing.current.medium
            )
    } else {
        Modifier
            .padding(horizontal = DesignSystemLocals.LocalSpacing.current.large)
            .padding(top = DesignSystemLocals.LocalSpacing.current.large)
    }

    // then appends the container styling after the caller's modifier, so caller constraints apply
    // first.
    Row(
        modifier = modifier.then(containerModifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1F) gives the text column all the width left after subtitleContent, so long lines
        // ellipsize instead of pushing the trailing content out.
        Column(
            modifier = Modifier
                .padding(end = DesignSystemLocals.LocalSpacing.current.small)
                .weight(1F)
        ) {
            Text(
                text = listing.buildSubtitle(resourceProvider),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DesignSystemLocals.LocalTypography.current.secondary.body.medium.semiBold
            )
            // Null, empty or whitespace-only titles are skipped.
            listing.title?.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = it,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DesignSystemLocals.LocalTypography.current.secondary.body.medium.bold
                )
            }
            // Only a null or empty zone is skipped; any non-empty string is shown.
            listing.address?.zone?.takeIf { it.isNotEmpty() }?.let { zone ->
                Text(
                    text = zone,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DesignSystemLocals.LocalTypography.current.secondary.caption.regular
                )
            }
        }
        subtitleContent?.invoke()
    }
}

/**
 * Rounded card in the neutral light color that shows the "viewed" label. The card is drawn even
 * when enabled is false, just without the text.
 */
@Composable
internal fun ViewedSeal(
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    val cardColors = CardDefaults.cardColors()
    val colors = designSystemColors()
    Material3Card(
        modifier = modifier,
        shape = RoundedCornerShape(radius().medium),
        colors = cardColors.copy(containerColor = colors.neutral.light)
    ) {
        if (enabled) {
            Text(text = stringResource(R.string.android_views_viewed))
        }
    }
}

/**
 * Rounded placeholder card whose content comes from ShimmerMapCardContent, on the neutral
 * background color.
 */
@Composable
fun ShimmerMapCard(
    modifier: Modifier = Modifier
) {
    val cardColors = CardDefaults.cardColors()
    val colors = designSystemColors()
    Material3Card(
        modifier = modifier,
        shape = RoundedCornerShape(Border.radius),
        colors = cardColors.copy(containerColor = colors.neutral.background),
        content = { with(ShimmerMapCardContent) { Content() } }
    )
}

/**
 * Full-width colored stripe with an optional icon and a title, spaced by horizontalArrangement.
 */
@Composable
fun StripeSeal(
    modifier: Modifier = Modifier,
    title: String,
    textColor: Color = Color.White,
    backgroundColor: Color = Color.DarkGray,
    iconRes: Int? = null,
    icon: ImageVector? = null,
    iconTint: Color = Color.White,
    iconDescription: String? = null,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
) {
    val spacing = DesignSystemLocals.LocalSpacing.current

    // background comes before padding, so the color also covers the padded area.
    Row(
        modifier = modifier
            .background(backgroundColor)
            .padding(horizontal = spacing.small, vertical = spacing.tiny)
            .fillMaxWidth(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A drawable resource wins over the vector icon; the vector is only used without one.
        iconRes?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = iconDescription,
                modifier = Modifier.size(spacing.large),
                tint = iconTint
            )
        } ?: icon?.let {
            Icon(
                imageVector = it,
                contentDescription = iconDescription,
                modifier = Modifier.size(spacing.large),
                tint = iconTint
            )
        }

        // The title gets horizontal padding on both sides, which also spaces it from the icon.
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = spacing.small),
            color = textColor,
            style = ViewTextStyles.Default.stripeTitle
        )
    }
}

/**
 * Icon-plus-text item used by LivingSpacesView; textRes is formatted with text to build the icon's
 * accessibility description.
 */
@Composable
fun LivingSpaceItem(
    modifier: Modifier = Modifier,
    iconRes: ImageVector,
    textRes: Int,
    text: String,
    style: TextStyle
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(DesignSystemLocals.LocalSpacing.current.tiny),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Remembered and set only to true, so once the icon is dropped it stays dropped for this
        // item even if the text later fits.
        val adaptiveLogoVisible = remember { mutableStateOf(false) }
        // Once the text overflows, the icon is dropped to leave room for it.
        val textContent: @Composable () -> Unit = {
            Text(
                text = text,
                maxLines = 1,
                style = style,
                onTextLayout = { result ->
                    if (result.hasVisualOverflow) {
                        adaptiveLogoVisible.value = true
                    }
                }
            )
        }
        // Flipping the flag on overflow recomposes the item without the icon, so the text gets the
        // icon's width plus the spacing.
        if (adaptiveLogoVisible.value) {
            textContent()
        } else {
            Material3Icon(
                imageVector = iconRes,
                contentDescription = stringResource(textRes, text),
                modifier = Modifier.size(DesignSystemLocals.LocalSpacing.current.large),
                tint = ViewColors.livingSpaceIconTint
            )
            textContent()
        }
    }
}
