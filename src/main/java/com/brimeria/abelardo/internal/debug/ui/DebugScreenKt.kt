/*
 * Builds a Compose debug screen that lists experiment cards and reports every user gesture back
 * through one onUIAction callback as a DebugScreenSealed event. DebugScreenEntryPoint reads the
 * observed state and shows either the card list or a fallback screen. DebugScreen adds a top bar,
 * a search field and a lazy list. Each card animates its look from its own isExpanded flag, which
 * nothing here changes, so expansion and selection only change when the caller supplies new cards.
 * Only the search text and each card's new-variant text are held as local remembered state.
 */
package com.brimeria.abelardo.internal.debug.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimeria.abelardo.R
import com.brimeria.abelardo.internal.debug.ExperimentCard
import com.brimeria.abelardo.internal.debug.ui.theme.DebugColors

@Composable
internal fun DebugScreen(cards: List<ExperimentCard>, onUIAction: (DebugScreenSealed) -> Unit) {

    MaterialTheme {
        Scaffold(topBar = {
            AppTopBar()
        }) {
            // The search text is remembered inside the Scaffold content, so it survives the
            // recompositions caused by new card lists.
            val state = remember {
                mutableStateOf(TextFieldValue(""))
            }
            Box(Modifier.padding(it)) {
                Column {
                    SearchView(state, onUIAction)
                    ExperimentsList(cards, onUIAction)
                }
            }
        }
    }
}

@Composable
internal fun AppTopBar() {
    TopAppBar(
        title = {
            Text(
                stringResource(R.string.toolbar_title),
                color = Color.White
            )
        },
        backgroundColor = Color(DebugColors.primaryColor.toULong()),
        elevation = 0.dp
    )
}

@Composable
private fun SearchView(state: MutableState<TextFieldValue>, onUIAction: (DebugScreenSealed) -> Unit) {
    // Each keystroke stores the whole TextFieldValue locally, keeping cursor and selection, and
    // sends only the plain text upward as SearchTextChanged; no filtering happens in this file.
    TextField(state.value, onValueChange = { value ->
        state.value = value
        onUIAction(SearchTextChanged(value.text))
    })
}

@Composable
private fun ExperimentsList(cards: List<ExperimentCard>, onUIAction: (DebugScreenSealed) -> Unit) {
    // LazyColumn keys must be unique, so two cards sharing a track would fail. The keys also keep
    // each card's remembered state, such as its typed variant, attached to its track when the list
    // reorders.
    LazyColumn() {
        // Cards are keyed by their track
        items(cards, key = ExperimentCard::track) { card ->
            ExpandableCard(card, onUIAction)
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ExpandableCard(card: ExperimentCard, onUIAction: (DebugScreenSealed) -> Unit) {
    val isExpanded = card.isExpanded
    // All three values below follow this one transition. Expanding moves elevation from 2 to 8 dp,
    // corners from 16 to 0 dp and the arrow from 0 to 180 degrees; collapsing reverses them.
    val transition = updateTransition(isExpanded)
    val cardElevation by transition.animateDp({ tween() }) { if (it) 8.dp else 2.dp }
    val cardCorners by transition.animateDp({ tween() }) { if (it) 0.dp else 16.dp }
    val arrowRotation by transition.animateFloat({ tween() }) { if (it) 180f else 0f }

    // Clicking the card body and clicking the arrow both emit the same CardClicked(track). The
    // animation only runs once the caller passes back a card whose isExpanded differs.
    Card(
        onClick = { onUIAction(CardClicked(card.track)) },
        shape = RoundedCornerShape(cardCorners),
        elevation = cardElevation
    ) {
        // The arrow column is capped at 30 dp and the name column at 285 dp. The Box then fills
        // whatever width is left and pins the track label to its top end.
        Row {
            Column(modifier = Modifier.widthIn(min = 0.dp, max = 30.dp)) {
                IconButton(onClick = { onUIAction(CardClicked(card.track)) }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = stringResource(R.string.expandable_arrow),
                        modifier = Modifier.rotate(arrowRotation)
                    )
                }
            }
            Column(modifier = Modifier.widthIn(min = 0.dp, max = 285.dp)) {
                Text(
                    text = card.name,
                    modifier = Modifier.padding(top = 15.dp, end = 20.dp, bottom = 4.dp),
                    color = if (isSystemInDarkTheme()) Color.White else Color(DebugColors.primaryColor.toULong()),
                    fontSize = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Row(modifier = Modifier.padding(bottom = 15.dp)) {
                    Text(text = stringResource(R.string.variant), fontSize = 14.sp)
                    // A card with no selected variant shows the localized fallback text instead.
                    Text(
                        text = card.selectedVariant ?: stringResource(R.string.no_variant_selected),
                        fontSize = 14.sp
                    )
                }
            }
            Box(
                modifier = Modifier
                    .padding(top = 10.dp, end = 5.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopEnd
            ) {
                Text(
                    text = card.track,
                    modifier = Modifier
                        .background(Color.Gray)
                        .padding(top = 10.dp, end = 5.dp),
                    fontSize = 14.sp
                )
            }
        }
        // The same flag is passed as both the current and the initial visibility; only its first
        // value counts as initial, because the transition state is remembered.
        ExpandableContent(card, isExpanded, isExpanded, onUIAction)
    }
}

@OptIn(ExperimentalAnimationApi::class, ExperimentalComposeUiApi::class)
@Composable
private fun ExpandableContent(
    card: ExperimentCard,
    isVisible: Boolean,
    initialVisibility: Boolean,
    onUIAction: (DebugScreenSealed) -> Unit,
    textStateVariant: MutableState<String> = remember { mutableStateOf("") }
) {
    // This is created once per card position, so later compositions only update targetState. A
    // card that starts expanded appears without animating, while later toggles animate in and out.
    val visibleState = remember { MutableTransitionState(initialVisibility) }
    visibleState.targetState = isVisible
    AnimatedVisibility(visibleState = visibleState) {
        Column(
            modifier = Modifier
                .padding(8.dp)
        ) {
            Spacer(modifier = Modifier.height(80.dp))
            // A null selection is replaced before the call because RadioList matches options by
            // plain string comparison.
            RadioList(card.availableVariants, card.track, onUIAction, card.selectedVariant ?: "")
            Column(modifier = Modifier.padding(start = 25.dp)) {
                // onAny below fires on whatever IME action the keyboard offers. It sends
                // NewVariantEntered with the current text and then hides the keyboard if a
                // controller is available.
                val keyboardController = LocalSoftwareKeyboardController.current
                // The typed text lives in textStateVariant, which is remembered per card by
                // default. It persists while the card stays composed and is not cleared after it
                // is submitted.
                TextField(
                    value = textStateVariant.value,
                    onValueChange = { textStateVariant.value = it },
                    label = { Text(text = stringResource(R.string.variant)) },
                    leadingIcon = { Icon(Icons.Filled.Add, contentDescription = null) },
                    keyboardOptions = KeyboardOptions(),
                    keyboardActions = KeyboardActions(
                        onAny = {
                            onUIAction(NewVariantEntered(card.track, textStateVariant.value))
                            keyboardController?.hide()
                        }
                    ),
                    singleLine = true
                )
            }
        }
    }
}

@Composable
private fun RadioList(availableVariants: List<String>,trackId: String, onUIAction: (DebugScreenSealed) -> Unit, selectedVariant: String) {
    Column {
        availableVariants.forEach { option ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // An option is marked selected only when it equals selectedVariant. A click sends
                // VariantSelected with the track and option but does not mark the button locally.
                RadioButton(
                    selected = option == selectedVariant,
                    onClick = { onUIAction(VariantSelected(trackId, option)) }
                )
                Text(text = option)
            }
        }
    }
}

@Composable
private fun EmptyListScreen(onUIAction: (DebugScreenSealed) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(80.dp))
        // The button emits the DebugScreenEmpty singleton, and the caller decides what follows.
        TextButton(onClick = { onUIAction(DebugScreenEmpty.INSTANCE) }) {
            Text(text = "")
        }
    }
}

/**
 * Every state other than DebugStateLoaded falls through to EmptyListScreen, not only the loading
 * one.
 */
@Composable
internal fun DebugScreenEntryPoint(debugState: State<DebugScreenSealedBase>, onUIAction: (DebugScreenSealed) -> Unit) {
    // Reading the state here subscribes this composable, so any new card list recomposes the
    // screen; while loading, the empty screen offers a retry.
    when (val state = debugState.value) {
        is DebugStateLoaded -> DebugScreen(state.cards, onUIAction)
        else -> EmptyListScreen(onUIAction)
    }

}
