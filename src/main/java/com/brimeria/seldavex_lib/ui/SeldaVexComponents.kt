/*
 * Composables that draw the SeldaVex page inside a Material Scaffold. SeldaVexScreen keeps a
 * snackbar message in remembered state and shares it with the top bar and the body. It also hands
 * the body the page state, the resource provider and every event callback. HeaderItem pairs an
 * icon with MultiStyleText, which joins a prefix and a suffix into one annotated string with
 * separate span styles. SeldaVexTopAppBar draws a back icon wired to the close callback and a
 * one-line bold title.
 */
package com.brimeria.seldavex_lib.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import app.links.DrawableResources
import app.links.StringResources
import app.theme.SpacingTokens2
import seldavex.SeldaVexState
import com.brimeria.seldavex_lib.R
import resourceprovider.ResourceProvider

/**
 * An icon followed by two-part text. The prefix uses subtitle1 in the error colour, and the
 * suffix uses plain subtitle1.
 */
@Composable
fun HeaderItem(
    modifier: Modifier= Modifier,
    @DrawableRes
    drawableId: Int,
    @StringRes
    stringId: Int,
    prefix: String,
    suffix: String
) {
    // The icon and the text sit side by side and are centred vertically, so an icon taller or
    // shorter than one line of subtitle1 text stays level with it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // Color.Unspecified applies no tint, so the drawable keeps its own colours. The string id
        // is resolved to give the icon its content description.
        Icon(
            painter = DrawableResources.painter(drawableId),
            contentDescription = StringResources.string(stringId),
            modifier = Modifier.padding(end = SpacingTokens2.iconSpacing),
            tint = Color.Unspecified
        )
        // The error colour is copied onto subtitle1 for the prefix only, so both parts share one
        // font size and differ only in colour.
        MultiStyleText(
            prefix = prefix,
            prefixTextStyle = MaterialTheme.typography.subtitle1.copy(color = MaterialTheme.colors.error),
            suffix = suffix,
            suffixTextStyle = MaterialTheme.typography.subtitle1
        )
    }
}

/**
 * Builds a single Text from two spans. toSpanStyle keeps only character-level attributes such as
 * colour, size and weight, so paragraph settings like alignment or line height in either TextStyle
 * have no effect.
 */
@Composable
fun MultiStyleText(
    modifier: Modifier = Modifier,
    prefix: String,
    prefixTextStyle: TextStyle,
    suffix: String,
    suffixTextStyle: TextStyle
) {
    Text(
        text = buildAnnotatedString {
            withStyle(prefixTextStyle.toSpanStyle()) {
                append(prefix)
            }
            // The space is always appended, so an empty prefix leaves a leading space and an empty
            // suffix leaves a trailing one.
            append(" ")
            withStyle(suffixTextStyle.toSpanStyle()) {
                append(suffix)
            }
        },
        modifier = modifier
    )
}

/**
 * The modifier is applied to the Scaffold and is also passed on to the body.
 */
@Composable
fun SeldaVexScreen(
    modifier: Modifier = Modifier,
    resourceProvider: ResourceProvider,
    state: SeldaVexState,
    onCloseScreenClick: () -> Unit,
    onRetryButtonClick: () -> Unit,
    onNextPage: () -> Unit,
    onSeePhoneButtonClick: (String) -> Unit,
    onException: (Throwable) -> Unit,
    onSnackBarAction: (String, Int) -> Unit
) {
    // remember keeps this holder across recompositions but not across recreation of the
    // composition, so the message starts empty again after that. One holder is passed to both the
    // top bar and the body, so both read and write the same value.
    val snackBarMessage = remember { mutableStateOf("") }
    // The content lambda receives the Scaffold's padding values and passes them to the body, which
    // lets the body stay clear of the top bar.
    Scaffold(
        modifier = modifier,
        topBar = { SeldaVexScreenTopBar(snackBarMessage, onCloseScreenClick) },
        backgroundColor = MaterialTheme.colors.background,
        content = { paddingValues ->
            SeldaVexScreenBody(
                paddingValues,
                state,
                snackBarMessage,
                resourceProvider,
                modifier,
                onNextPage,
                onRetryButtonClick,
                onSeePhoneButtonClick,
                onException,
                onSnackBarAction
            )
        }
    )
}

/**
 * A back-arrow bar in the background colour. The tint uses onSurface so the icon stays readable
 * against it.
 */
@Composable
fun SeldaVexTopAppBar(
    title: String,
    onCloseScreenClick: () -> Unit
) {
    // windowInsetsPadding with the status-bar insets pushes the bar below the system status bar
    // instead of drawing under it.
    TopAppBar(
        modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
        navigationIcon = {
            IconButton(onClick = onCloseScreenClick) {
                Icon(
                    painter = DrawableResources.painterOf {
                        R.drawable.ic_arrow_back
                    },
                    contentDescription = StringResources.stringOf { R.string.accessibility_back_button },
                    tint = MaterialTheme.colors.onSurface
                )
            }
        },
        title = {
            Text(
                title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
            )
        },
        backgroundColor = MaterialTheme.colors.background
    )
}
