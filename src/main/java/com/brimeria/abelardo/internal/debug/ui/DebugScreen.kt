/*
 * Compose screens for a debug tool that lists experiment cards and lets the user pick a variant
 * for each one. DebugScreenEntryPoint reads the screen state and shows either the card list or an
 * empty screen with a retry button. Nothing here changes state directly: every click, variant
 * choice and search edit is turned into a UIAction and passed to the onUIAction callback, which is
 * threaded down through each composable. The caller then supplies new cards or state, and the
 * screen redraws from that.
 */
package com.brimeria.abelardo.internal.debug.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimeria.abelardo.R
import com.brimeria.abelardo.internal.debug.ExperimentCard
import com.brimeria.abelardo.internal.debug.ui.theme.DebugToolTheme

@Composable
@Preview(showBackground = true)
fun AppTopBar() {
    TopAppBar(title = {
        Text(text = DebugStringResources.appName, fontSize = 18.sp)
    })
}

@Composable
fun DebugScreen(cards: List<ExperimentCard>, onUIAction: (UIAction) -> Unit) {
    DebugToolTheme { debugScreenContent(cards, onUIAction) }
}

@Composable
fun DebugScreenEntryPoint(debugState: State<DebugScreenSealedBase>, onUIAction: (UIAction) -> Unit) {
    // The state is read through State.value, so this composable recomposes whenever the holder
    // changes. A loading state shows the empty-list screen with a Retry button rather than a
    // progress indicator.
    when (val state = debugState.value) {
        is DebugStateLoaded -> DebugScreen(cards = state.cards, onUIAction = onUIAction)
        is DebugScreenLoading -> EmptyListScreen(onUIAction)
    }
}

@Composable
@Preview(showBackground = true)
fun EmptyListScreen(onUIAction: (UIAction) -> Unit) {
    // Both Boxes fill the same parent area and overlap. Their only vertical separation is the top
    // padding, so the image is centred in the region below 150dp and the message and button in the
    // region below 400dp.
    Box(
        modifier = Modifier
            .padding(top = 150.dp, end = 5.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Row(modifier = Modifier.padding(start = 10.dp, top = 0.dp)) {
            Image(
                painter = painterResource(id = R.drawable.m_com_celular_big),
                contentDescription = stringResource(id = R.string.errorImg)
            )
        }
    }

    Box(
        modifier = Modifier
            .padding(top = 400.dp, end = 5.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.emptyListMsg),
                modifier = Modifier
                    .padding(start = 10.dp, top = 0.dp),
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
            Button(
                onClick = { onUIAction(Retry) }
            ) {
                // The label is uppercased each time it renders, so the stored string's case does
                // not matter.
                Text(text = DebugStringResources.errorButtonText.uppercase())
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExpandableCard(card: ExperimentCard, onUIAction: (UIAction) -> Unit) {
    // The state starts at the opposite of isExpanded and targets isExpanded, so the first
    // composition animates in. For example, a card that is already expanded grows from 10dp to
    // 54dp elevation. Because remember has no key, this object is created only once per card slot.
    val targetState = remember { MutableTransitionState(!card.isExpanded).apply { targetState = card.isExpanded } }
    val transition = updateTransition(transitionState = targetState, label = "UpdatingTransition")
    // Target values follow the card's current expanded flag rather than the transition state.
    val cardElevation by transition.animateDp(transitionSpec = cardElevationSpec()) {
        // Elevation is 54dp when expanded and 10dp when collapsed, and it animates with
        // cardElevationSpec.
        if (card.isExpanded) 54.dp else 10.dp
    }
    val cardCorners by transition.animateDp(transitionSpec = cardCornersSpec()) {
        // Corners go the other way from what one might expect: they are rounder (10dp) when
        // expanded and tighter (3dp) when collapsed.
        if (card.isExpanded) 10.dp else 3.dp
    }
    val arrowRotation by transition.animateFloat(transitionSpec = arrowRotationSpec()) {
        // The arrow rotates a quarter turn (90 degrees) when the card expands.
        if (card.isExpanded) 90f else 0f
    }
    Card(
        onClick = { cardClick(onUIAction, card) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        shape = RoundedCornerShape(cardCorners),
        elevation = cardElevation,
    ) { expandableCardContent(card, onUIAction, arrowRotation) }
}

@Composable
internal fun ExpandableContent(
    card: ExperimentCard,
    visible: Boolean = true,
    animateOnLoad: Boolean = false,
    onUIAction: (UIAction) -> Unit,
    searchState: MutableState<String> = remember { mutableStateOf("") }
) {
    // Both transitions are remembered with no keys, so they are built once and reused on every
    // recomposition.
    val enterTransition = remember {
        expandVertically(animationSpec = spring(), expandFrom = Alignment.Top) + fadeIn(
            initialAlpha = 0.3f, animationSpec = spring()
        )
    }
    val exitTransition = remember {
        shrinkVertically(animationSpec = spring(), shrinkTowards = Alignment.Top) + fadeOut(
            targetAlpha = 0f, animationSpec = spring()
        )
    }
    // animateOnLoad is passed as initiallyVisible. With the default false and visible true, the
    // content plays its enter transition on first composition. With true, it appears at once
    // without that transition.
    AnimatedVisibility(
        visible = visible, enter = enterTransition, exit = exitTransition, initiallyVisible = animateOnLoad
    ) {
        expandableContentBody(card, onUIAction, searchState)
    }
}

@Composable
internal fun ExperimentsList(cards: List<ExperimentCard>, onUIAction: (UIAction) -> Unit) {
    // The list items are emitted by experimentsListItems inside the LazyColumn scope, so rows are
    // composed lazily as they scroll into view.
    LazyColumn { experimentsListItems(cards, onUIAction) }
}

@Composable
internal fun RadioList(
    availableVariants: List<String>, trackId: String, onUIAction: (UIAction) -> Unit, selectedVariant: String
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    ) {
        // Each variant gets one row. A row counts as selected when its text equals
        // selectedVariant, so duplicate entries would all show as selected, and an empty list
        // leaves the column blank.
        availableVariants.forEach { Row {
            RadioButton(
                selected = it == selectedVariant,
                onClick = { onUIAction(VariantSelected(trackId = trackId, variantId = it)) },
            )
            Text(
                text = it,
                style = MaterialTheme.typography.body1,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp)
            )
        } }
    }
}

@Composable
internal fun SearchView(state: MutableState<TextFieldValue>, onUIAction: (UIAction) -> Unit) {
    Column(
        modifier =
        Modifier.padding(
            start = 15.dp,
            top = 5.dp,
            end = 15.dp
        )
    ) {
        // The field is controlled: it displays only state.value, so typed text appears only once
        // the new value has been stored in that state through searchValueChange.
        OutlinedTextField(
            value = state.value,
            onValueChange = { searchValueChange(state, onUIAction, it) },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                color = if (isSystemInDarkTheme()) Color.White else Color.Black,
                fontSize = 18.sp,
            ),
            label = {
                Text(
                    text = DebugToolTheme.stringResources.search,
                )
            },
            leadingIcon = {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = DebugToolTheme.stringResources.search,
                    modifier = Modifier.padding(DebugToolTheme.padding.small),
                )
            },
            singleLine = true,
            shape = RectangleShape,
        )

    }
}
