/*
 * Declares the composables the lead form draws through the app. Every member is @Composable and
 * returns Unit, so the form learns of input only through the lambdas it passes in. The lowercase
 * get… members, with ActionButton, LeadButtons, LeadContactButton and SizedButton, take form-level
 * data such as LeadType, LeadListing and the lead's fields. The capitalized Get… members take
 * plainer inputs such as Listing, LazyListState or CheckboxItem. Several pairs have the same
 * shape, such as getInputArea with GetInputArea and buildValidatorField with GetValidatorField.
 */
package provider

import android.content.Context
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimeria.lead.ui.components.LeadCheckboxItem
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import mo.ButtonSize
import com.brimeria.lead.entity.DeduplicationParams
import com.brimeria.lead.entity.DeduplicationState
import com.brimeria.lead.entity.LeadBusinessType
import com.brimeria.lead.entity.LeadListing
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.model.LeadForm
import com.brimeria.lead.model.LeadType
import com.brimeria.lead.model.OutlineValidatorConfig
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import ui.checkbox.CheckboxItem
import com.jalderex.core.domain.entity.listing.Listing

/**
 * Composables that the app hands to the lead form, so the form draws its fields, links and buttons
 * with the app's own components.
 */
interface LeadComposableResourceProvider {
    @Composable
    fun getDeduplicationCard(content: @Composable () -> Unit)

    /**
     * deduplicationData maps each LeadListing to an untyped value. updateListingIds reports one
     * listing id together with whether it is now selected, and sendSelectionBoxClickedEvent passes
     * a DeduplicationParams back to the caller.
     */
    @Composable
    fun getDeduplicationList(
        modifier: Modifier,
        isSendButtonEnabled: Boolean,
        deduplicationParams: DeduplicationParams,
        deduplicationState: DeduplicationState,
        deduplicationData: Map<LeadListing, Any>,
        listingsId: List<String>,
        finish: () -> Unit,
        onSendClick: () -> Unit,
        onRetryClick: () -> Unit,
        updateListingIds: (listingId: String, isSelected: Boolean) -> Unit,
        sendSelectionBoxClickedEvent: (DeduplicationParams) -> Unit
    )

    @Composable
    fun getWarningLink(modifier: Modifier, onClick: () -> Unit)

    /**
     * isVisible comes from the caller and onVisibilityChanged hands back the new value, so the
     * caller holds the snackbar's visibility.
     */
    @Composable
    fun getErrorSnackbar(leadType: LeadType, isVisible: Boolean, onVisibilityChanged: (Boolean) -> Unit)

    @Composable
    fun getSendLeadButton(isLoading: Boolean, onClick: () -> Unit)

    /**
     * The form's field values, the lists of errors and warnings, and the terms text all come in
     * from the caller. isNameValid, isEmailValid and isPhoneNumberValid are nullable, so each has
     * a third state besides true and false, and subject and sourceType are nullable too.
     * onFieldChanged returns a String with a Boolean. onSendLead's Boolean says whether a similar
     * lead is sent as well. shouldVerifyFormFields is passed in beside the onFormFieldsVerified
     * callback.
     */
    @Composable
    fun getLeadButtons(
        modifier: Modifier,
        shouldVerifyFormFields: Boolean,
        message: String,
        saveLeadForm: (LeadForm) -> Unit,
        name: String,
        email: String,
        phoneNumber: String,
        onSendLead: (sendSimilarLead: Boolean) -> Unit,
        type: LeadType,
        onFieldChanged: (String, Boolean) -> Unit,
        context: Context,
        listing: LeadListing,
        subject: LeadSubject?,
        source: LeadScreenSource,
        businessType: LeadBusinessType,
        sourceType: LeadSourceType?,
        isNameValid: Boolean?,
        isEmailValid: Boolean?,
        isPhoneNumberValid: Boolean?,
        showErrors: List<String>,
        showWarnings: List<String>,
        termsText: AnnotatedString,
        onTermsClicked: () -> Unit,
        onPrivacyPolicyClicked: () -> Unit,
        onWarningTextClicked: () -> Unit,
        onScreenViewed: () -> Unit,
        onFormFieldsVerified: () -> Unit
    )

    @Composable
    fun getMessageField(initialText: String, onTextChanged: (String) -> Unit)

    /**
     * options and selectedValues are both lists of LeadCheckboxItem, and onSelectedValues hands
     * back a whole list rather than one toggled item.
     */
    @Composable
    fun getSelectableCardWithBottomSheet(
        modifier: Modifier,
        icon: ImageVector,
        textContainer: String,
        sheetTitle: String,
        options: List<LeadCheckboxItem>,
        selectedValues: List<LeadCheckboxItem>,
        finalSelectionMessage: String,
        trailingContent: @Composable () -> Unit,
        onSelectedValues: (List<LeadCheckboxItem>) -> Unit
    )

    @Composable
    fun getClickableMessage(linkContent: () -> Unit)

    @Composable
    fun getInputArea(
        modifier: Modifier,
        label: String,
        text: String,
        keyboardOptions: KeyboardOptions,
        onTextChanged: (String) -> Unit
    )

    @Composable
    fun getMainLink(modifier: Modifier, label: String, textStyle: TextStyle, showArrow: Boolean, onClick: () -> Unit)

    /**
     * onTextChanged gets the text with a Boolean, and onValidChanged gets the Boolean alone.
     * GetValidatorField below takes the same three parameters.
     */
    @Composable
    fun buildValidatorField(
        outlineValidatorConfig: OutlineValidatorConfig,
        onTextChanged: (String, Boolean) -> Unit,
        onValidChanged: (Boolean) -> Unit
    )

    @Composable
    fun ActionButton(modifier: Modifier, text: String, enabled: Boolean, onClick: () -> Unit)

    /**
     * One enabled flag is passed for two separate click callbacks, one for contact and one for
     * WhatsApp.
     */
    @Composable
    fun LeadButtons(
        modifier: Modifier,
        enabled: Boolean,
        onContactButtonClick: () -> Unit,
        onWhatsAppButtonClick: () -> Unit
    )

    @Composable
    fun LeadContactButton(modifier: Modifier, onContactButtonClick: () -> Unit)

    @Composable
    fun SizedButton(modifier: Modifier, text: String, size: ButtonSize, onClick: () -> Unit)

    // The app's own pieces, which the members above draw with.

    @Composable
    fun GetDeduplicationCard(
        modifier: Modifier,
        listing: Listing,
        isSelected: Boolean,
        selectedIds: List<String>,
        onCardClicked: (idListingSelected: String, isSelectedCheckboxCard: Boolean) -> Unit
    )

    @Composable
    fun GetInputArea(
        modifier: Modifier,
        label: String,
        text: String,
        keyboardOptions: KeyboardOptions,
        onTextChanged: (String) -> Unit,
    )

    /**
     * renderItem receives each Listing with an Int and a Modifier to draw it with.
     * isLoadingPagination comes from the caller, beside onNextPage.
     */
    @Composable
    fun GetPagedLazyColumn(
        modifier: Modifier,
        state: LazyListState,
        verticalArrangement: Arrangement.Vertical,
        listings: List<Listing>,
        onNextPage: () -> Unit,
        isLoadingPagination: Boolean,
        renderItem: @Composable (Listing, Int, Modifier) -> Unit
    )

    @Composable
    fun GetPrimaryButton(modifier: Modifier, text: String, isLoading: Boolean, onClick: () -> Unit)

    /**
     * checkBoxContent lets the caller draw each CheckboxItem, and is handed a no-argument lambda
     * and a Modifier along with it. selectedValue is a single String here, unlike the
     * selectedValues list of getSelectableCardWithBottomSheet.
     */
    @Composable
    fun GetSelectableCardWithBottomSheet(
        modifier: Modifier,
        icon: ImageVector,
        cardTitle: String,
        bottomSheetContentTitle: String,
        options: List<LeadCheckboxItem>,
        initialSelectedOptions: List<LeadCheckboxItem>,
        selectedValue: String,
        checkBoxContent: @Composable (CheckboxItem, () -> Unit, Modifier) -> Unit,
        onSelectedOptions: (List<LeadCheckboxItem>) -> Unit,
    )

    @Composable
    fun GetTheme(content: @Composable () -> Unit)

    @Composable
    fun GetMessageView(modifier: Modifier, onRetryButtonClick: () -> Unit)

    /**
     * GetMainLink and GetWarningLink below have identical signatures: text, style, an arrow flag
     * and onClick.
     */
    @Composable
    fun GetMainLink(modifier: Modifier, text: String, textStyle: TextStyle, isShowArrowRightIcon: Boolean, onClick: () -> Unit)

    @Composable
    fun GetWarningLink(modifier: Modifier, text: String, textStyle: TextStyle, isShowArrowRightIcon: Boolean, onClick: () -> Unit)

    @Composable
    fun GetTertiaryLeadButton(modifier: Modifier, text: String, buttonSize: ButtonSize, onClick: () -> Unit)

    /**
     * Takes no parameters, so the call itself carries no message and no visibility.
     */
    @Composable
    fun GetSnackbarError()

    @Composable
    fun GetValidatorField(
        outlineValidatorConfig: OutlineValidatorConfig,
        onTextChanged: (String, Boolean) -> Unit,
        onValidChanged: (Boolean) -> Unit,
    )

    /**
     * isEmailEnable is this member's only flag, where LeadButtons above takes enabled.
     */
    @Composable
    fun GetLeadButtons(modifier: Modifier, isEmailEnable: Boolean, onContactButtonClick: () -> Unit, onWhatsAppButtonClick: () -> Unit)

    @Composable
    fun GetLeadButton(modifier: Modifier, onContactButtonClick: () -> Unit)
}
