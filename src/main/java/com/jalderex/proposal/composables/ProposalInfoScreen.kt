/*
 * Draws the proposal form and the price and tenant summaries that the sent-proposal screen reuses.
 * The price rows compute a total from the rent, condominium and IPTU values, using the proposed
 * rent when there is one. The form screen copies the view model's saved tenant answers into
 * remembered state once, on first composition. That state is what the tenant form edits, and
 * validity is worked out again from it on every recomposition. On send, the screen saves the form
 * into the view model and only then builds and sends the proposal, reading the view model's tenant
 * info after the save.
 */
package com.jalderex.proposal.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.jalderex.proposal.ProposalViewModel
import com.jalderex.proposal.model.HouseHold
import com.jalderex.proposal.model.ListingDetail
import com.jalderex.proposal.model.TenantInfoData
import proposal.OfferProposal
import proposal.ProposalInfo
import proposal.TenantInfoRemember
import proposal.TenantInfoState
import resourceprovider.TransactionComposableResourceProvider
import com.jalderex.rentalsscheduler.ui.theme.AppDimens
import formatting.FilterFormatUtils
import proposal.UserSummary
import transaction.R

/** A price line: [title] (with an info icon when [icon] is given) and [value]. */
@Composable
fun valuePriceItem(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    icon: Int? = null,
    fontWeight: FontWeight? = null,
    isStrikeThrough: Boolean = false,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(top = AppDimens.spacingSmall),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconText(text = title, drawable = icon, fontWeight = fontWeight)
        // The same optional weight applies to both texts, while the strike-through applies only to
        // the value.
        Text(
            text = value,
            fontWeight = fontWeight,
            textDecoration = if (isStrikeThrough) TextDecoration.LineThrough else null,
        )
    }
}

/**
 * The listing's monthly values under [title]: the rent (struck through when a new one is
 * proposed, [newProposalPrice]), condominium, IPTU and their total.
 */
@Composable
fun proposalPrices(title: String, listingDetail: ListingDetail, newProposalPrice: Double?) {
    // The total uses the proposed rent when one is given. For example, listing rent 2000, proposed
    // 1800, condominium 500 and IPTU 100 give a total of 2400, while the current-rent row still
    // shows 2000.
    val rent = newProposalPrice ?: listingDetail.rentalPrice
    val total = rent + listingDetail.condominiumPrice + listingDetail.iptuPrice
    Column(modifier = Modifier.fillMaxWidth().padding(AppDimens.spacingDefault)) {
        Text(text = title, fontWeight = FontWeight.Bold)
        // This row always shows the listing's own rent. It is struck through only when a different
        // price is proposed, so the new-rent row below then carries the figure the total uses.
        valuePriceItem(
            title = stringResource(R.string.transaction_proposal_current_rent),
            value = FilterFormatUtils.formatPrice(listingDetail.rentalPrice, true),
            isStrikeThrough = newProposalPrice != null,
        )
        if (newProposalPrice != null) {
            valuePriceItem(
                title = stringResource(R.string.transaction_proposal_new_rental_price),
                value = FilterFormatUtils.formatPrice(newProposalPrice, true),
            )
        }
        // The condominium and IPTU rows carry the info icon; the rent and total rows do not.
        valuePriceItem(
            title = stringResource(R.string.transaction_proposal_condominium),
            value = FilterFormatUtils.formatPrice(listingDetail.condominiumPrice, true),
            icon = R.drawable.ic_proposal_info,
        )
        valuePriceItem(
            title = stringResource(R.string.transaction_proposal_iptu),
            value = FilterFormatUtils.formatPrice(listingDetail.iptuPrice, true),
            icon = R.drawable.ic_proposal_info,
        )
        // The total is the only bold value row, so it reads as the sum of the rows above.
        valuePriceItem(
            title = stringResource(R.string.transaction_proposal_total_price),
            value = FilterFormatUtils.formatPrice(total, true),
            fontWeight = FontWeight.Bold,
        )
    }
}

/** What the tenant told about themselves in the proposal; nothing without a [userSummary]. */
@Composable
fun userSummaryInfo(userSummary: UserSummary?) {
    // Returning before the Column means a null summary leaves no heading or empty space behind.
    if (userSummary == null) return
    Column(modifier = Modifier.fillMaxWidth().padding(AppDimens.spacingDefault)) {
        Text(text = stringResource(R.string.transaction_proposal_summary_info), fontWeight = FontWeight.Bold)
        valuePriceItem(title = stringResource(R.string.transaction_proposal_live_with), value = userSummary.liveWith)
        valuePriceItem(
            title = stringResource(R.string.transaction_proposal_has_pet),
            value = stringResource(if (userSummary.hasPet) R.string.transaction_proposal_yes else R.string.transaction_proposal_no),
        )
        // The "about" heading and its text appear only together, and only when the tenant wrote
        // something.
        if (userSummary.about.isNotEmpty()) {
            Text(text = stringResource(R.string.transaction_proposal_about), modifier = Modifier.padding(top = AppDimens.spacingSmall))
            Text(text = userSummary.about)
        }
    }
}

/** The tenant's answers as the summary of a proposal shows them. */
internal fun TenantInfoData.toUserSummary(): UserSummary =
    UserSummary(
        liveWith = listOf(liveWith, numberPeopleLiveWith).filter { it.isNotEmpty() }.joinToString(" - "),
        hasPet = hasPet,
        about = moreInfo,
    )

/**
 * The proposal form: the listing's values (with the rent the user proposes, [newRentalValue]),
 * the changes asked of the property, the card that leads to customizing the proposal, the
 * tenant's form, and the button that sends the proposal. Both buttons first check the form and,
 * when something is missing, show the form's errors instead.
 */
@Composable
fun proposalInfoScreen(
    modifier: Modifier = Modifier,
    listingDetail: ListingDetail,
    newRentalValue: MutableState<Double>,
    transactionComposableResourceProvider: TransactionComposableResourceProvider,
    viewModel: ProposalViewModel,
) {
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    val tenantInfo = viewModel.tenantInfo
    // The remember has no key, so these fields are seeded from the view model's tenant info only
    // at first composition. A later change to that info does not reset what the user is typing
    // while this screen stays composed.
    val tenantInfoRemember = remember {
        mutableStateOf(
            TenantInfoRemember(
                name = mutableStateOf(tenantInfo.name),
                phoneNumber = mutableStateOf(tenantInfo.phoneNumber),
                document = mutableStateOf(tenantInfo.document),
                moreInfo = mutableStateOf(tenantInfo.moreInfo),
                moreInfoPet = mutableStateOf(tenantInfo.moreInfoPet),
                hasPet = mutableStateOf(tenantInfo.hasPet),
                liveWith = mutableStateOf(tenantInfo.liveWith),
                numberPeopleLiveWith = mutableStateOf(tenantInfo.numberPeopleLiveWith),
            )
        )
    }
    // The starting validity of each text field is simply whether its saved value is non-empty, so
    // a returning user's filled form counts as valid at once. The free-text moreInfo starts as
    // false, and the hasPet status mirrors the saved choice.
    val tenantInfoFormStatus = remember {
        mutableStateOf(
            TenantInfoState(
                name = mutableStateOf(tenantInfo.name.isNotEmpty()),
                phoneNumber = mutableStateOf(tenantInfo.phoneNumber.isNotEmpty()),
                document = mutableStateOf(tenantInfo.document.isNotEmpty()),
                liveWith = mutableStateOf(tenantInfo.liveWith.isNotEmpty()),
                numberPeopleLiveWith = mutableStateOf(tenantInfo.numberPeopleLiveWith.isNotEmpty()),
                moreInfoPet = mutableStateOf(tenantInfo.moreInfoPet.isNotEmpty()),
                hasPet = mutableStateOf(tenantInfo.hasPet),
                moreInfo = mutableStateOf(false),
            )
        )
    }
    // These reads happen in composition, so any edit the form makes to these states recomposes
    // this screen and recomputes validity.
    val form = tenantInfoRemember.value
    val status = tenantInfoFormStatus.value
    // The text fields report their validity; the menus and the pet text are checked here.
    val isFormValid = status.name.value && status.phoneNumber.value && status.document.value &&
        form.liveWith.value.isNotEmpty() &&
        (form.liveWith.value == HouseHold.ALONE.displayName() || form.numberPeopleLiveWith.value.isNotEmpty()) &&
        (!form.hasPet.value || form.moreInfoPet.value.isNotEmpty())
    // Both buttons use the same error action when the form is invalid. It receives the status
    // holder so it can act on the form's validity flags.
    val showErrors = ShowTenantInfoErrorsAction(focusManager, tenantInfoFormStatus)

    // The scroll state is also handed to the tenant form, so the form can work with the same
    // scroll position as this column.
    Column(modifier = modifier.fillMaxWidth().verticalScroll(scrollState)) {
        Text(
            text = stringResource(R.string.transaction_proposal_info_description),
            modifier = Modifier.padding(start = AppDimens.spacingDefault, top = AppDimens.spacingDefault, end = AppDimens.spacingDefault),
        )
        // A proposed rent equal to the listing's rent is passed as null. For example, with rent
        // 2000 and newRentalValue 2000, neither the strike-through nor the new-rent row appears.
        proposalPrices(
            stringResource(R.string.transaction_proposal_rental_values),
            listingDetail,
            newRentalValue.value.takeIf { it != listingDetail.rentalPrice },
        )
        // The requested property changes are shown only when the view model holds a non-empty
        // description.
        if (viewModel.modificationListing.isNotEmpty()) {
            Text(
                text = stringResource(R.string.transaction_negotiate_property_modification),
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(horizontal = AppDimens.spacingDefault),
            )
            Text(text = viewModel.modificationListing, modifier = Modifier.padding(horizontal = AppDimens.spacingDefault))
        }
        // The card's action is chosen at composition time. A valid form saves the remembered
        // answers through the view model; otherwise the same error action as the send button runs.
        CustomizeProposalCard(
            modifier = Modifier.fillMaxWidth().padding(AppDimens.spacingDefault),
            action = if (isFormValid) SaveTenantInfoAction(tenantInfoRemember, viewModel) else showErrors,
        )
        // The form shares the remembered answers and their status with this screen, which is how
        // its edits reach isFormValid and the send lambda.
        TenantInfoForm(transactionComposableResourceProvider, tenantInfoRemember, tenantInfoFormStatus, viewModel.hasDocument, scrollState)
        transactionComposableResourceProvider.GetSecondaryButton(
            Modifier.fillMaxWidth().padding(AppDimens.spacingDefault),
            stringResource(R.string.transaction_send_proposal),
            false,
        ) {
            // This reads the validity computed in the composition that built the lambda. Every
            // edit recomposes the screen, so the lambda sees the current form.
            if (isFormValid) {
                // The save runs before the send because the ProposalInfo below is built from
                // viewModel.tenantInfo, read after this call.
                viewModel.saveFormData(
                    TenantInfoData(
                        name = form.name.value,
                        phoneNumber = form.phoneNumber.value,
                        document = form.document.value,
                        liveWith = form.liveWith.value,
                        hasPet = form.hasPet.value,
                        moreInfoPet = form.moreInfoPet.value,
                        moreInfo = form.moreInfo.value,
                        numberPeopleLiveWith = form.numberPeopleLiveWith.value,
                    )
                )
                // The offer always carries newRentalValue.value, even when it equals the listing's
                // rent. This differs from the display, which hides an unchanged rent.
                viewModel.sendProposal(
                    listingDetail,
                    ProposalInfo(OfferProposal(newRentalValue.value, viewModel.modificationListing), viewModel.tenantInfo),
                )
            } else {
                // Nothing is saved or sent here; the user stays on the form with its errors shown.
                showErrors()
            }
        }
    }
}
