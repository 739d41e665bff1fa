/*
 * Builds the tenant information form and keeps each focused input in view by scrolling the
 * surrounding ScrollState. Field values live in tenantInfoRemember, and per-field validity flags
 * live in tenantInfoFormStatus; both are passed to the validated text fields that the resource
 * provider builds. Each input records its vertical root position through onGloballyPositioned in a
 * remembered float. Its focus handler passes that float to scrollToPosition, which starts an
 * animated scroll on the composition's coroutine scope. The CPF field depends on hideCpf, the
 * head-count menu on the chosen household, and the pet description on the pet switch.
 */
package com.jalderex.proposal.composables

import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalderex.proposal.model.HouseHold
import com.jalderex.proposal.model.ValidatorType
import com.jalderex.rentalsscheduler.ui.theme.AppDimens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import proposal.OutlineValidatorConfig
import proposal.TenantInfoRemember
import proposal.TenantInfoState
import resources.R
import resourceprovider.TransactionComposableResourceProvider

/**
 * Fixed height for the free-text "more about yourself" field. It has no visibility modifier, so it
 * is public at top level.
 */
val minHeight = 150.dp

/**
 * Holds no field values itself and only reads and writes the two MutableState holders it is given,
 * so the caller owns the form state. scrollState must be the state that drives the scroll
 * container around this form, because every focus handler animates it.
 */
@Composable
internal fun TenantInfoForm(
    transactionComposableResourceProvider:
        TransactionComposableResourceProvider,
    tenantInfoRemember:
        MutableState<TenantInfoRemember>,
    tenantInfoFormStatus:
        MutableState<TenantInfoState>,
    hideCpf: Boolean,
    scrollState:
        ScrollState

) {
    // Context is read only to reach displayMetrics, which scrollToPosition needs to convert its dp
    // margin to pixels. The scope is cancelled when this composable leaves the composition.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Each scroll target has one remembered y position in pixels. Each stays 0 until its field has
    // been laid out, and the pet value updates only while the pet description is shown.
    val nameCoordinate =
        remember { mutableStateOf(0f) }
    val phoneCoordinate =
        remember { mutableStateOf(0f) }
    val cpfCoordinate =
        remember { mutableStateOf(0f) }
    val hasPetCoordinate =
        remember { mutableStateOf(0f) }
    val moreAboutCoordinate =
        remember { mutableStateOf(0f) }

    // The liveWith state stores the display string rather than the enum, which is why the check
    // further down compares display names.
    val whoLiveWithItems = listOf(
        HouseHold.FAMILY.displayName(),
        HouseHold.FRIENDS.displayName(),
        HouseHold.ALONE.displayName()
    )

    val howManyPeopleLiveWithItems = stringArrayResource(
        R.array.transaction_proposal_list_number_people
    ).toList()

    Column {
        val tenantInfo = tenantInfoRemember.value
        // A pet was declared but its description is still empty
        val petDescriptionError = tenantInfo.hasPet.value && tenantInfo.moreInfoPet.value.isEmpty()

        Text(
            text = stringResource(R.string.transaction_contract_detail),
            modifier = Modifier.padding(
                start = AppDimens.spacingDefault,
                top = AppDimens.spacingSmall,
                end = AppDimens.spacingDefault
            ),
            fontWeight = FontWeight.Bold
        )

        // The name field is validated with ValidatorType.EMPTY and capped at 100 characters. Its
        // config receives both the shared moreInfo flag and the field's own name flag, and its
        // errorListener is empty.
        transactionComposableResourceProvider.GetOutlineValidatorTextField(
            OutlineValidatorConfig(
                Modifier
                    .testTag("name-tag")
                    .padding(start = AppDimens.spacingDefault, top = AppDimens.spacingDefault, end = AppDimens.spacingDefault)
                    .fillMaxSize()
                    .onGloballyPositioned { coordinates ->
                        nameCoordinate.value = coordinates.positionInRoot().y
                    },
                ValidatorType.EMPTY,
                tenantInfoRemember.value.name,
                stringResource(R.string.transaction_name),
                stringResource(R.string.transaction_name_error),
                maxLength = 100,
                tenantInfoFormStatus.value.moreInfo,
                tenantInfoFormStatus.value.name,
                onFocusEvent = { isFocused ->
                    if (isFocused) {
                        // Scrolls only when the field gains focus, and reads nameCoordinate.value
                        // at the moment of the event rather than at composition.
                        scrollToPosition(scope, scrollState, nameCoordinate.value, context.resources.displayMetrics)
                    }
                },
                errorListener = { },
                )
        )

        // Same wiring as the name field, but with ValidatorType.PHONE_NUMBER, an 11-character cap
        // and the phoneNumber flag.
        transactionComposableResourceProvider.GetOutlineValidatorTextField(
            OutlineValidatorConfig(
                Modifier
                    .testTag("phone-number-tag")
                    .padding(start = AppDimens.spacingDefault, top = AppDimens.spacingDefault, end = AppDimens.spacingDefault)
                    .fillMaxSize()
                    .onGloballyPositioned { coordinates ->
                        phoneCoordinate.value = coordinates.positionInRoot().y
                    },
                ValidatorType.PHONE_NUMBER,
                tenantInfoRemember.value.phoneNumber,
                stringResource(R.string.transaction_phone_number),
                stringResource(R.string.transaction_phone_number_error),
                maxLength = 11,
                tenantInfoFormStatus.value.moreInfo,
                tenantInfoFormStatus.value.phoneNumber,
                onFocusEvent = { isFocused ->
                    if (isFocused) {
                        scrollToPosition(scope, scrollState, phoneCoordinate.value, context.resources.displayMetrics)
                    }
                },
                errorListener = { },
            )
        )

        // When hideCpf is true, no CPF field is composed, so cpfCoordinate keeps its last value.
        if (!hideCpf) {
            transactionComposableResourceProvider.GetOutlineValidatorTextField(
                OutlineValidatorConfig(
                    Modifier
                        .testTag("cpf-number-tag")
                        .padding(start = AppDimens.spacingDefault, top = AppDimens.spacingDefault, end = AppDimens.spacingDefault)
                        .fillMaxSize()
                        .onGloballyPositioned { coordinates ->
                            cpfCoordinate.value = coordinates.positionInRoot().y
                        },
                    ValidatorType.CPF,
                    tenantInfoRemember.value.document,
                    stringResource(R.string.transaction_cpf),
                    stringResource(R.string.transaction_cpf_error),
                    maxLength = 11,
                    tenantInfoFormStatus.value.moreInfo,
                    tenantInfoFormStatus.value.document,
                    onFocusEvent = { isFocused ->
                        if (isFocused) {
                            scrollToPosition(scope, scrollState, cpfCoordinate.value, context.resources.displayMetrics)
                        }
                    },
                    errorListener = { },
                )
            )
        } else {
            // With the CPF field hidden, the document status flag is set to true on every
            // composition, so readers of tenantInfoFormStatus see the document check as passed.
            tenantInfoFormStatus.value.document.value = true
        }


        // The chosen household display name is written into liveWith. This menu takes the same
        // shared moreInfo status as the text fields.
        dropDownMenu(
            Modifier.padding(start = AppDimens.spacingDefault, top = AppDimens.spacingLarge, end = AppDimens.spacingDefault),
            Modifier
                .testTag("live-with-tag")
                .fillMaxWidth()
                .padding(start = AppDimens.spacingDefault, top = AppDimens.spacingSmall, end = AppDimens.spacingDefault),
            stringResource(R.string.transaction_who_live_with),
            stringResource(R.string.transaction_select),
            tenantInfoRemember.value.liveWith,
            whoLiveWithItems,
            tenantInfoFormStatus.value.moreInfo,
        )

        // The menu shows only when liveWith equals the FRIENDS or FAMILY display name; ALONE or no
        // selection skips it. Hiding it leaves numberPeopleLiveWith unchanged, so a count chosen
        // earlier stays in state after switching to ALONE.
        if (listOf(HouseHold.FRIENDS.displayName(), HouseHold.FAMILY.displayName())
                .contains(tenantInfoRemember.value.liveWith.value)
        ) {
            dropDownMenu(
                Modifier.padding(start = AppDimens.spacingDefault, top = AppDimens.spacingLarge, end = AppDimens.spacingDefault),
                Modifier
                    .testTag("number-live-with-tag")
                    .fillMaxWidth()
                    .padding(start = AppDimens.spacingDefault, top = AppDimens.spacingSmall, end = AppDimens.spacingDefault),
                stringResource(R.string.transaction_how_many_people_live_with),
                stringResource(R.string.transaction_select),
                tenantInfoRemember.value.numberPeopleLiveWith,
                howManyPeopleLiveWithItems,
                tenantInfoFormStatus.value.moreInfo,
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppDimens.spacingLarge, end = AppDimens.spacingDefault),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Flipping hasPet both reveals the description field below and changes
            // petDescriptionError on the next recomposition.
            Switch(
                checked = tenantInfoRemember.value.hasPet.value,
                onCheckedChange = { checked -> tenantInfo.hasPet.value = checked },
                modifier = Modifier.testTag("has-pet-tag")
            )
            Text(
                text = stringResource(R.string.transaction_has_pet),
                textAlign = TextAlign.Center
            )
        }

        // While hasPet is false, the description field leaves the composition once its exit
        // animation ends. After that, hasPetCoordinate stops updating, and text already typed
        // stays in moreInfoPet.
        AnimatedVisibility(
            visible = tenantInfoRemember.value.hasPet.value,
            modifier = Modifier.padding(horizontal = AppDimens.spacingDefault, vertical = AppDimens.spacingSmall)
        ) {
            // This plain TextField has no validator, so its error styling comes only from
            // petDescriptionError. For example, hasPet true with an empty moreInfoPet shows the
            // error, and typing one character clears it.
            TextField(
                value = tenantInfo.moreInfoPet.value,
                onValueChange = { text -> tenantInfo.moreInfoPet.value = text },
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        hasPetCoordinate.value = coordinates.positionInRoot().y
                    }
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused) {
                            scrollToPosition(scope, scrollState, hasPetCoordinate.value, context.resources.displayMetrics)
                        }
                    },
                isError = petDescriptionError
            )
        }

        Text(
            text = stringResource(R.string.transaction_more_about_yourself),
            modifier = Modifier.padding(
                start = AppDimens.spacingDefault,
                top = AppDimens.spacingDefault,
                end = AppDimens.spacingDefault
            ),
            fontWeight = FontWeight.Bold
        )

        // Unlike the other fields, this one stores its root y plus the current scrollState.value.
        // For example, a root y of 900px while already scrolled by 300px stores 1200px.
        TextField(
            value = tenantInfoRemember.value.moreInfo.value,
            onValueChange = { text -> tenantInfo.moreInfo.value = text },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = AppDimens.spacingDefault, top = AppDimens.spacingSmall, end = AppDimens.spacingDefault)
                .height(minHeight)
                .onGloballyPositioned { coordinates ->
                    moreAboutCoordinate.value = coordinates.positionInRoot().y + scrollState.value
                }
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // The summed value goes through the same call. With 56dp equal to 112px at
                        // density 2, the 1200px example above scrolls to 1088px.
                        scrollToPosition(scope, scrollState, moreAboutCoordinate.value, context.resources.displayMetrics)
                    }
                },
            label = { Text(text = stringResource(R.string.transaction_more_about_yourself)) },
        )
    }
}

/**
 * Sets the scroll value to coordinate minus a 56dp margin converted to pixels, and returns at once
 * while the animation runs in a coroutine on the given scope. For example, density 2.0 turns 56dp
 * into 112px, so a coordinate of 800f gives a target of 688.
 */
internal fun scrollToPosition(scope: CoroutineScope, scrollState: ScrollState, coordinate: Float, displayMetrics: DisplayMetrics) {
    // Keeps a 56dp margin above the focused field
    val convertedOffset = TypedValue
        .applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            56f,
            displayMetrics
        )
    // The call is launched rather than made directly because animateScrollTo suspends until the
    // animation ends.
    scope.launch {
        // toInt truncates toward zero, so 687.9 becomes 687. A coordinate smaller than the margin
        // gives a negative target.
        scrollState.animateScrollTo(value = (coordinate - convertedOffset).toInt())
    }
}
