/*
 * Renders a listing's description inside a card themed by the current dark or light palette.
 * Description creates four remembered state holders (a show-full flag, a line count, an offset and
 * a height). It hands them to DescriptionContent, which draws the card body, along with the
 * listing data, the navigation and resource providers and the Android context. The holders last
 * only while this call stays in the composition.
 */
package com.brimeria.ldp.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalShapes
import navigation.LDPNavigationProvider
import resource.ComposableResourceProvider

@Composable
fun Description(
    modifier: Modifier,
    description: String,
    listingId: String,
    createdDate: String,
    updateDate: String,
    expanded: Boolean,
    navigationProvider: LDPNavigationProvider,
    composableResourceProvider: ComposableResourceProvider
) {
    // The MutableState objects themselves are passed on, not their values, so DescriptionContent
    // can read and write them. Remember keeps them across recompositions but not across
    // configuration changes.
    val showFullDescription = remember { mutableStateOf(false) }
    val lineCount = remember { mutableIntStateOf(0) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    val height = remember { mutableFloatStateOf(0f) }
    val context = LocalContext.current
    val shape = RoundedCornerShape(LocalShapes.current.radius.medium)
    // Copying the default card colors changes only the container color and keeps the defaults for
    // content and disabled states.
    val cardColors = CardDefaults.cardColors()
    val colors = if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current
    Card(
        modifier = modifier,
        shape = shape,
        colors = cardColors.copy(containerColor = colors.background.primary)
    ) {
        DescriptionContent(
            expanded,
            createdDate,
            updateDate,
            showFullDescription,
            lineCount,
            offset,
            height,
            composableResourceProvider,
            description,
            listingId,
            navigationProvider,
            context
        )
    }
}

const val defaultFlags = 0
val descriptionColor = Color(0xB3FFFFFF)
