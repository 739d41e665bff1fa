/*
 * Compose UI for a listing: a pin-shaped label, made of a rounded text card with a small triangle
 * beneath it, and a gallery screen with a back bar and tabs. Colors default to the active
 * design-system theme through themeColors. The gallery builds its tabs as title-to-content pairs
 * and adds each one only when the listing has the data it needs. It then hands them, with the
 * selected tab and listing details, to the resource provider's tab list view.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.ldp.entity.enum_.GalleryItemTab
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.ext.getFirstVideoUrl
import com.brimeria.ldp.ext.getImageUrls
import com.brimeria.ldp.ext.hasCoordinates
import com.brimeria.ldp.ui.ImageListContent
import com.jalrelix.imoveis.ldp.resource.LDPComposableResourceProviderImpl as ComposableResources
import com.jalrelix.imoveis.ldp.resource.GetTabListView
import navigation.NavigationProvider
import resourceprovider.ComposableResourceProvider

// Colors of the alternative theme when it is enabled, of the default theme otherwise.
@Composable
private inline fun themeColors() =
    (if (DesignSystemLocals.useAlternativeTheme.current) {
        DesignSystemLocals.alternativeTheme.current
    } else {
        DesignSystemLocals.defaultTheme.current
    }).colors

/**
 * Draws a downward-pointing triangle in a 14 by 7 dp canvas shifted 14.5 dp down; the path runs
 * from the top-left corner to the top-right corner, then to the bottom middle.
 */
@Composable
fun BottomTriangle(
    color: Color,
    borderColor: Color,
    borderWidth: Dp
) = Canvas(
    modifier = Modifier
        .width(14.dp)
        .height(7.dp)
        .offset(y = 14.5.dp)
) {
    val path = Path().apply {
        moveTo(0f, 0f)
        lineTo(size.width, 0f)
        lineTo(size.width / 2f, size.height)
        close()
    }
    // Fill is drawn before the stroke so the border stays on top; because the path is closed, its
    // top edge is stroked too.
    drawPath(path, color = color)
    drawPath(path, color = borderColor, style = Stroke(borderWidth.toPx()))
}

/**
 * Where the caller passes no colors, the defaults are read from the current theme at each call.
 * The whole column reacts to clicks, pin and triangle alike.
 */
@Composable
fun DefaultPin(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean = false,
    color: Color = themeColors().neutralWhite,
    textColor: Color = themeColors().neutralPureZero,
    backgroundColor: Color = themeColors().neutralSkyMedium,
    onClick: () -> Unit = { }
) {
    val borderWidth = 1.dp
    Column(
        modifier = modifier.clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box stacks the card and the triangle at its center, and the triangle's own offset
        // moves it down from there; offsets do not enlarge the Box's measured size.
        Box(
            modifier = Modifier.padding(bottom = DesignSystemLocals.spacing.current.small),
            contentAlignment = Alignment.Center
        ) {
            Card(
                shape = RoundedCornerShape(DesignSystemLocals.radius.current.pill),
                backgroundColor = backgroundColor,
                border = if (selected) null else BorderStroke(borderWidth, color),
                elevation = 0.dp
            ) {
                Text(
                    text = text,
                    textAlign = TextAlign.Center,
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    color = textColor
                )
            }
            BottomTriangle(
                color = backgroundColor,
                borderColor = color,
                borderWidth = borderWidth
            )
        }
    }
}

/**
 * The provider passed in must be a ComposableResources, because it is cast to that type for the
 * tab list view; a null enhancedDevelopment counts as false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GalleryTabListContent(
    listing: LDPListing,
    isStreetViewEnabled: Boolean,
    selectedTab: String,
    navigationProvider: NavigationProvider,
    composableResourceProvider: ComposableResourceProvider,
    onBackClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        val containerColor = themeColors().neutralSkyMedium

        TopAppBar(
            title = { },
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor)
        )

        // linkedMapOf keeps insertion order, so the tabs appear as PHOTOS, VIDEO, MAP,
        // STREET_VIEW, and PHOTOS is always present. Keys are localized titles: if two titles
        // resolved to the same text, the later content would replace the earlier one but keep its
        // position.
        val tabsContent = linkedMapOf<String, @Composable () -> Unit>(
            stringResource(GalleryItemTab.PHOTOS.titleRes) to {
                ImageListContent(listing = listing, navigationProvider = navigationProvider)
            },
        )
        listing.getFirstVideoUrl()?.let { videoUrl ->
            tabsContent[stringResource(GalleryItemTab.VIDEO.titleRes)] = {
                composableResourceProvider.GetVideoContent(videoUrl)
            }
        }
        // Street view comes only together with the map, so the flag alone adds nothing when the
        // listing has no coordinates.
        if (listing.hasCoordinates()) {
            tabsContent[stringResource(GalleryItemTab.MAP.titleRes)] = {
                composableResourceProvider.GetMapGalleryView(listing)
            }
            if (isStreetViewEnabled) {
                tabsContent[stringResource(GalleryItemTab.STREET_VIEW.titleRes)] = {
                    composableResourceProvider.GetStreetView(listing)
                }
            }
        }
        (composableResourceProvider as ComposableResources).GetTabListView(
            tabsContent,
            selectedTab,
            listing.getImageUrls().size,
            listing.id,
            listing.enhancedDevelopment == true
        )
    }
}
