/*
 * Renders the rent customization form: a numeric field for the new rent, a free-text field for the
 * requested changes, and a confirm button. The price field starts from newRentalValue formatted by
 * FilterFormatUtils.formatPrice. Its edits go to CustomizeProposalScreenPriceChange, which
 * receives both the field state and the caller's newRentalValue. The change description starts
 * from viewModel.modificationListing and is handed back only when the button runs
 * CustomizeProposalScreenSubmit.
 */
package com.jalderex.proposal.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.jalderex.proposal.ProposalViewModel
import com.jalderex.rentalsscheduler.ui.theme.AppDimens
import formatting.FilterFormatUtils

/** The label of the new rent field. */
val customizeNewValueLabel: @Composable () -> Unit = { CustomizeProposalNewValueLabel() }

/** The label of the requested changes field. */
val customizeDescribeLabel: @Composable () -> Unit = { CustomizeProposalDescribeLabel() }

/** The label of the confirm button. */
val customizeConfirmButtonLabel: @Composable RowScope.() -> Unit = { with(CustomizeProposalConfirmButtonLabel) { invoke() } }

/**
 * Where the user proposes another rent ([newRentalValue]) and describes the changes they ask of
 * the property; confirming ends the customization with those changes.
 */
@Composable
fun customizeProposalScreen(viewModel: ProposalViewModel, newRentalValue: MutableState<Double>) {
    // Read once here so that the Done key handler can hide the soft keyboard; this controller can
    // be null where no keyboard is available.
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember keeps the text across recompositions, and TextRange(text.length) puts the cursor at
    // the end, so typing appends to the shown price. The text is formatted from newRentalValue
    // only on first composition, so later changes made elsewhere do not refresh it.
    val totalPrice = remember {
        val text = FilterFormatUtils.formatPrice(newRentalValue.value, true)
        mutableStateOf(TextFieldValue(text, TextRange(text.length)))
    }
    // A local copy of the view model's text, read once; edits stay in this state until submit.
    val modificationListing = remember { mutableStateOf(viewModel.modificationListing) }
    Column(modifier = Modifier.fillMaxWidth().padding(AppDimens.spacingDefault)) {
        OutlinedTextField(
            value = totalPrice.value,
            onValueChange = CustomizeProposalScreenPriceChange(totalPrice, newRentalValue),
            label = customizeNewValueLabel,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = CustomizeProposalScreenKeyboardHide(keyboardController)),
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = modificationListing.value,
            onValueChange = CustomizeProposalScreenModificationChange(modificationListing),
            label = customizeDescribeLabel,
            modifier = Modifier.fillMaxWidth().padding(top = AppDimens.spacingDefault).height(minHeight),
        )
        // Submit receives the local description state, so the view model sees the typed text only
        // on confirm.
        Button(
            onClick = CustomizeProposalScreenSubmit(modificationListing, viewModel),
            modifier = Modifier.fillMaxWidth().padding(top = AppDimens.spacingLarge),
            content = customizeConfirmButtonLabel,
        )
    }
}
