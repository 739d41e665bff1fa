/*
 * Supplies the Compose pieces a lead-contact flow draws with: validated text fields, a free-text
 * input, buttons, tappable links, an error alert, theme wrappers and a picker for duplicate
 * listings. The capitalized members wrap design-system components one by one. Most lower-case
 * members forward to a capitalized member, and getDeduplicationList and getLeadButtons combine
 * several of them, so a change to a capitalized member reaches every screen built on it. The
 * input, validator and form members keep their text, cursor and verdicts in remembered Compose
 * state, seeded from their arguments on first composition, and report changes upward only through
 * callbacks. The view model is read only when a deduplication card is built.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

import ui.lead.wrapWithTracking

import br.com.jalrelix.imoveis.components.factory.DeduplicationCardFactory
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys

import mo.ButtonSize
import state.ButtonState
import ui.checkbox.CheckboxItem

import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.designsystem.components.button.size.MediumButtonSize
import com.brimeria.designsystem.components.zap.button.ButtonTertiary
import com.brimeria.designsystem.components.zap.button.ButtonPrimary
import border.Border
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.lead.model.OutlineValidatorConfig
import com.brimeria.lead.model.ValidatorType
import com.brimeria.lead.ui.components.LeadCheckboxItem
import com.brimeria.zap.views.alert.Alert
import com.brimeria.zap.views.alert.WarningAlertType
import com.brimeria.zap.views.cards.selectablecard.SelectableCardBottomSheetConfig
import com.brimeria.zap.views.cards.selectablecard.SelectableCardWithBottomSheet
import com.brimeria.zap.views.common.ui.buttons.PrimaryButton
import com.brimeria.zap.views.common.ui.lazycolumn.PagedLazyList

import app.state2.ErrorState
import inputstate.NoErrorState
import provider.LeadComposableResourceProvider
import app.remoteconfig.TierNameRepository
import mapper.ListingMapper
import listingprice.ListingPriceStrings
import app.listing.pricing.ListingPriceViewModel
import phoneformat.PhoneVisualTransformation
import app.links.StringResources
import validatorfield.ValidatorFieldParams
import app.validation.ModeValidator
import app.validation.NumericIdValidator
import app.validation.Validator
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import br.com.jalrelix.imoveis.R
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.lead.entity.DeduplicationParams
import com.brimeria.lead.entity.DeduplicationState
import com.brimeria.lead.entity.LeadBusinessType
import com.brimeria.lead.entity.LeadListing
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.model.LeadForm
import com.brimeria.lead.model.LeadType
import com.brimeria.lead.ui.LeadContent
import com.brimeria.lead.ui.LeadVisitSelectionContent
import com.brimeria.lead.ui.TermsClickableText
import com.brimeria.lead.ui.WarningText
import com.brimeria.zap.views.listingcard.ui.ContactView
import kotlinx.coroutines.delay

/**
 * Holds the listing-price view model that GetDeduplicationCard reads for the mapper inputs, the
 * tier names and the remote-config flag; no other member uses it.
 */
class LeadComposableResourceProviderImpl(
    private val viewModel: ListingPriceViewModel,
) : LeadComposableResourceProvider {

    /**
     * Draws one listing card for the duplicate picker. isSelected only decides whether the card
     * can be selected at all, while which cards show as checked comes from selectedIds.
     */
    @Composable
    override fun GetDeduplicationCard(
        modifier: Modifier,
        listing: Listing,
        isSelected: Boolean,
        selectedIds: List<String>,
        onCardClicked: (idListingSelected: String, isSelectedCheckboxCard: Boolean) -> Unit
    ) {
        // The listing is mapped with the business type of the current filter (null when the filter
        // interactor returns null), the glossary and an empty list. The two tier labels come from
        // the tier repository, which is given the listing-card diamond and platinum strings. The
        // card-tier layout flag is read from remote config on every composition. The card's
        // callback arguments are cast to String and Boolean before they reach onCardClicked.
        DeduplicationCardFactory.GetDeduplicationCard(
            modifier = modifier,
            listing = ListingMapper.mapListing(listing, viewModel.filterParamsInteractor.execute()?.businessType, viewModel.glossaryInteractor.execute(), emptyList()),
            premiere1Text = (viewModel.componentsResourceProvider as TierNameRepository).getDiamondTierName(
                StringResources.getString(
                    ListingPriceStrings.listing_card_diamond_text
                )
            ),
            premiere2Text = viewModel.componentsResourceProvider.getPlatinumTierName(
                StringResources.getString(
                    ListingPriceStrings.listing_card_platinum_text
                )
            ),
            isRPCardTierLayoutEnabled = viewModel.remoteConfigProvider.provider.buildResult().isEnabled(RemoteConfigKeys.RP_CARD_TIER_LAYOUT_ENABLED),
            selectedIds = selectedIds,
            isSelectable = isSelected,
            onCardClicked = { id, checked -> onCardClicked(id as String, checked as Boolean) }
        )
    }

    @Composable
    override fun GetInputArea(
        modifier: Modifier,
        label: String,
        text: String,
        keyboardOptions: KeyboardOptions,
        onTextChanged: (String) -> Unit,
    ) {
        // The field keeps its own TextFieldValue, so cursor and selection survive recomposition.
        // It is remembered without a key, so only the first text seeds it, and a later text from
        // the caller does not replace what is shown. The caller gets only the plain string, and
        // the field never shows an error state.
        var textFieldValue by remember { mutableStateOf(TextFieldValue(text = text)) }
        InputTextArea(
            value = textFieldValue,
            modifier = modifier,
            inputTextState = NoErrorState,
            label = label,
            keyboardOptions = keyboardOptions,
            onValueChange = { updatedText ->
                textFieldValue = updatedText
                onTextChanged(updatedText.text)
            },
        )
    }

    @Composable
    override fun GetPagedLazyColumn(
        modifier: Modifier,
        state: LazyListState,
        verticalArrangement: Arrangement.Vertical,
        listings: List<Listing>,
        onNextPage: () -> Unit,
        isLoadingPagination: Boolean,
        renderItem: @Composable (Listing, Int, Modifier) -> Unit
    ) {
        // PagedLazyList hands back only the item, so the position given to renderItem is found
        // with indexOf. For [a, b, a] the third item gets index 0. Every item receives a plain
        // Modifier rather than the list's modifier.
        PagedLazyList(
            items = listings,
            modifier = modifier,
            state = state,
            verticalArrangement = verticalArrangement,
            onNextPage = onNextPage,
            isLoading = isLoadingPagination,
            renderItem = { listing -> renderItem(listing, listings.indexOf(listing), Modifier) }
        )
    }

    @Composable
    override fun GetPrimaryButton(
        modifier: Modifier,
        text: String,
        isLoading: Boolean,
        onClick: () -> Unit,
    ) {
        // Medium-size button: isLoading true gives the loading state, otherwise the default state.
        // This wrapper cannot show a disabled state; ActionButton covers that.
        ButtonPrimary(
            modifier = modifier,
            text = text,
            size = MediumButtonSize.INSTANCE,
            state = if (isLoading) ButtonState.Loading else ButtonState.Default,
            onClick = onClick
        )
    }

    @Composable
    override fun GetSelectableCardWithBottomSheet(
        modifier: Modifier,
        icon: ImageVector,
        cardTitle: String,
        bottomSheetContentTitle: String,
        options: List<LeadCheckboxItem>,
        initialSelectedOptions: List<LeadCheckboxItem>,
        selectedValue: String,
        checkBoxContent: @Composable (CheckBoxNotification, () -> Unit, Modifier) -> Unit,
        onSelectedOptions: (List<LeadCheckboxItem>) -> Unit,
    ) {
        // Lead items become CheckboxItems that keep their label and item, both for the options and
        // for the preselection. On change, an option is returned when its item equals (==) the
        // item of any selected entry, so the result follows the order of options, not the order of
        // picking. With options [Mon, Tue] and selection [Tue, Mon], the caller gets [Mon, Tue].
        // Each checkbox row toggles by asking for the opposite of its current checked value.
        SelectableCardWithBottomSheet(
            modifier = modifier.padding(LocalSpacing.current.small),
            config = SelectableCardBottomSheetConfig(
                icon = icon,
                cardTitle = cardTitle,
                bottomSheetContentTitle = bottomSheetContentTitle,
                selectedValue = selectedValue,
                options = options.map { CheckboxItem(label = it.label, item = it.item) },
                selectedOptions = initialSelectedOptions.map { CheckboxItem(label = it.label, item = it.item) },
                onSelectedOptionsChange = { selected ->
                    // Maps the selected checkbox items back to the lead options they came from
                    onSelectedOptions(options.filter { option -> selected.any { it.item == option.item } })
                }
            ),
            checkboxContent = { item, checked, onCheckedChange -> LeadCheckboxItemContent(item, checked) { onCheckedChange(!checked) } },
            buttonContent = { onConfirm -> LeadConfirmSelectVisitOptionsContent(onConfirm) },
        )
    }

    @Composable
    override fun GetTheme(
        content: @Composable () -> Unit
    ) {
        // The Surface inside the design-system theme gives the content the surface background and
        // its matching content color.
        DesignSystemTheme(
            content = {
                Surface {
                    content()
                }
            }
        )
    }

    @Composable
    override fun GetMessageView(
        modifier: Modifier,
        onRetryButtonClick: () -> Unit
    ) {
        // The retry view is themed on its own, so it renders the same whether or not the caller
        // sits inside GetTheme.
        DesignSystemTheme(
            content = {
                LeadErrorMessage(
                    modifier = modifier,
                    onRetryButtonClick = onRetryButtonClick
                )
            }
        )
    }

    @Composable
    override fun GetMainLink(
        modifier: Modifier,
        text: String,
        textStyle: TextStyle,
        isShowArrowRightIcon: Boolean,
        onClick: () -> Unit,
    ) {
        // The link text is built as an AnnotatedString, with wrapWithTracking applying
        // LeadTrackingStyle around the MainLinkText content.
        val annotatedText = buildAnnotatedString {
            wrapWithTracking(
                builder = this,
                style = LeadTrackingStyle,
                content = {
                    MainLinkText(text, isShowArrowRightIcon)
                },
            )
        }

        // Taps are caught by a pointerInput on the whole text instead of per-annotation clicks, so
        // a tap anywhere on the text runs onClick.
        BasicText(
            text = annotatedText,
            modifier = modifier.pointerInput(Unit) {
                detectTapGestures {
                    onClick()
                }
            },
            style = textStyle
        )
    }

    @Composable
    override fun GetWarningLink(
        modifier: Modifier,
        text: String,
        textStyle: TextStyle,
        isShowArrowRightIcon: Boolean,
        onClick: () -> Unit,
    ) {
        // Works like GetMainLink with two differences: it uses LinkStyleGrey with WarningLinkText,
        // and it draws with Material Text instead of BasicText. A tap anywhere on the text runs
        // onClick.
        val clickableModifier = modifier.pointerInput(Unit) {
            detectTapGestures {
                onClick()
            }
        }
        val annotatedText = buildAnnotatedString {
            wrapWithTracking(
                builder = this,
                style = LinkStyleGrey,
                content = {
                    WarningLinkText(text, isShowArrowRightIcon)
                },
            )
        }

        Text(
            text = annotatedText,
            modifier = clickableModifier,
            style = textStyle
        )
    }

    @Composable
    override fun GetTertiaryLeadButton(
        modifier: Modifier,
        text: String,
        buttonSize: ButtonSize,
        onClick: () -> Unit
    ) {
        // The caller's size passes straight through. SizedButton and the "not now" button of the
        // deduplication list draw with this.
        ButtonTertiary(
            modifier = modifier,
            text = text,
            size = buttonSize,
            onClick = onClick
        )
    }

    @Composable
    override fun GetSnackbarError() {
        // Shows the generic try-again text as a warning alert, with horizontal padding and a short
        // duration. It takes no arguments, so whether it shows is decided by the caller, as
        // getErrorSnackbar does.
        Alert(
            modifier = Modifier.padding(horizontal = LocalSpacing.current.medium),
            textInfo = StringResources.getString(ListingPriceStrings.lead_error_try_again),
            alertType = WarningAlertType,
            duration = SnackbarDuration.Short,
        )
    }

    /**
     * Builds an outlined input from OutlineValidatorConfig. The validator type chooses the
     * validators, the keyboard type and the visual transformation. Each keystroke reports the text
     * together with whether all validators accept it. The error look follows config.isFieldValid,
     * not the local checks, so the caller must feed verdicts back through the config.
     */
    @Composable
    override fun GetValidatorField(
        outlineValidatorConfig: OutlineValidatorConfig,
        onTextChanged: (String, Boolean) -> Unit,
        onValidChanged: (Boolean) -> Unit,
    ) {
        // Seeded once from the config text with a collapsed selection at its end, so the cursor
        // sits after the existing text: "Ana" gives TextRange(3, 3). A later config text does not
        // replace what was typed.
        var textFieldValue by
            remember {
                mutableStateOf(
                    TextFieldValue(
                        text = outlineValidatorConfig.text,
                        selection =
                            TextRange(
                                outlineValidatorConfig.text.length,
                                outlineValidatorConfig.text.length,
                            ),
                    ),
                )
            }

        // Each validator gets a validationCondition lambda that reads shouldValidate from the
        // config of this composition. The validators are created fresh in the when below on each
        // composition, so this setting applies to new objects each time. The IME action always
        // comes from the config.
        fun configOutlineTextField(
            validators: List<Validator>,
            visualTransformation: VisualTransformation = VisualTransformation.None,
            keyboardType: KeyboardType = KeyboardType.Text,
        ): ValidatorFieldParams =
            ValidatorFieldParams(
                validators.map { validator ->
                    validator.validationCondition = { outlineValidatorConfig.shouldValidate }
                    validator
                },
                visualTransformation,
                KeyboardOptions(
                    keyboardType = keyboardType,
                    imeAction = outlineValidatorConfig.imeAction,
                ),
            )

        // NONE and MESSAGE both give an empty validator list, and all() over an empty list is
        // true, so every input counts as valid for them.
        val configFields: ValidatorFieldParams =
            when (outlineValidatorConfig.validatorType) {
                // E-mail: one ModeValidator carrying the config's error message, with the e-mail
                // keyboard and no transformation.
                ValidatorType.EMAIL -> {
                    configOutlineTextField(
                        validators = listOf(ModeValidator(outlineValidatorConfig.messageError, 2)),
                        keyboardType = KeyboardType.Email,
                    )
                }

                // Phone: number keyboard and NumericIdValidator. PhoneVisualTransformation changes
                // only how the digits are displayed, so the reported text and the validated text
                // stay as typed.
                ValidatorType.PHONE_NUMBER -> {
                    configOutlineTextField(
                        validators = listOf(NumericIdValidator(outlineValidatorConfig.messageError)),
                        visualTransformation = PhoneVisualTransformation(3),
                        keyboardType = KeyboardType.Number,
                    )
                }

                // EMPTY: one ModeValidator with the default text keyboard and no transformation.
                ValidatorType.EMPTY -> {
                    configOutlineTextField(
                        validators = listOf(ModeValidator(outlineValidatorConfig.messageError, 1)),
                    )
                }

                ValidatorType.NONE -> {
                    configOutlineTextField(validators = emptyList())
                }

                ValidatorType.MESSAGE -> {
                    configOutlineTextField(
                        validators = emptyList(),
                    )
                }
            }

        InputText(
            label = outlineValidatorConfig.label,
            value = textFieldValue,
            modifier = outlineValidatorConfig.modifier,
            inputTextState =
                when {
                    // The error shows only when isFieldValid is exactly false. A null verdict (not
                    // yet judged) and true both show no error.
                    outlineValidatorConfig.isFieldValid != null &&
                        outlineValidatorConfig.isFieldValid != true -> {
                        ErrorState(message = outlineValidatorConfig.messageError)
                    }
                    else -> NoErrorState
                },
            onValueChange = { newValue ->
                textFieldValue = newValue
                onTextChanged(
                    newValue.text,
                    configFields.validators.all { it.isValid(newValue.text) },
                )
            },
            keyboardOptions = configFields.keyboardOptions,
            visualTransformation = configFields.visualTransformation,
            maxLength = outlineValidatorConfig.maxLength,
        )

        // Runs during composition. While shouldValidate is on, each recomposition reports whether
        // the config's text passes all validators. It checks that text, not the locally typed
        // value.
        if (outlineValidatorConfig.shouldValidate) {
            onValidChanged(configFields.validators.all { it.isValid(outlineValidatorConfig.text) })
        }
    }

    @Composable
    override fun GetLeadButtons(
        modifier: Modifier,
        isEmailEnable: Boolean,
        onContactButtonClick: () -> Unit,
        onWhatsAppButtonClick: () -> Unit
    ) {
        // The contact and WhatsApp buttons get their own theme, and isEmailEnable becomes their
        // enabled flag.
        DesignSystemTheme {
            LeadButtons(
                modifier = modifier,
                enabled = isEmailEnable,
                onContactButtonClick = onContactButtonClick,
                onWhatsAppButtonClick = onWhatsAppButtonClick
            )
        }
    }

    @Composable
    override fun GetLeadButton(
        modifier: Modifier,
        onContactButtonClick: () -> Unit
    ) {
        // Design-system button with the shared border radius and the fixed contact label. The
        // caller sets only placement and the click action.
        PrimaryButton(
            modifier = modifier,
            cornerRadius = Border.radius,
            text = StringResources.getString(ListingPriceStrings.lead_button_contact),
            onClick = onContactButtonClick
        )
    }

    // The members below are the ones the lead form calls; each one draws with the members above.

    @Composable
    override fun getDeduplicationCard(content: @Composable () -> Unit) {
        // Gives the card content the same themed surface as every other GetTheme caller.
        GetTheme(content)
    }

    /**
     * Lists the duplicate candidates above a send button and a "not now" button. Selection lives
     * with the caller in listingsId and is changed only through updateListingIds.
     */
    @Composable
    override fun getDeduplicationList(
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
    ) {
        // The values are the listings the repository loaded for each lead listing.
        val listings = deduplicationData.values.filterIsInstance<Listing>()
        // Inside the full-size column, the error view or the list takes weight 1f. That pushes
        // both buttons to the bottom, where they stay visible while the list scrolls.
        Column(modifier = modifier.fillMaxSize()) {
            // Any non-null error replaces the list with the retry view, and the buttons stay.
            if (deduplicationState.error != null) {
                GetMessageView(Modifier.fillMaxWidth().weight(1f), onRetryClick)
            } else {
                // onNextPage is empty, so reaching the end of the list requests nothing.
                // isLoadingNewPage is passed only as the list's loading flag. Every card is
                // selectable, and its checked state follows listingsId.
                GetPagedLazyColumn(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    state = rememberLazyListState(),
                    verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
                    listings = listings,
                    onNextPage = {},
                    isLoadingPagination = deduplicationState.isLoadingNewPage,
                    renderItem = { listing, _, itemModifier ->
                        GetDeduplicationCard(itemModifier, listing, true, listingsId) { listingId, isSelected ->
                            updateListingIds(listingId, isSelected)
                            // Each card tap updates the id set first and then sends the selection
                            // event with the same deduplicationParams, whatever the new state.
                            sendSelectionBoxClickedEvent(deduplicationParams)
                        }
                    }
                )
            }
            // The send button only sends once a listing is selected.
            GetPrimaryButton(
                Modifier.fillMaxWidth().padding(horizontal = LocalSpacing.current.medium),
                stringResource(lead.R.string.lead_lib_send),
                false
            ) {
                // The button is drawn with isLoading false, so it looks the same whether or not
                // sending is allowed. A tap calls onSendClick only while isSendButtonEnabled is
                // true.
                if (isSendButtonEnabled) onSendClick()
            }
            // finish runs on "not now" no matter what is selected.
            GetTertiaryLeadButton(
                Modifier.fillMaxWidth().padding(horizontal = LocalSpacing.current.medium),
                stringResource(R.string.lead_deduplication_not_now),
                MediumButtonSize.INSTANCE,
                finish
            )
        }
    }

    @Composable
    override fun getWarningLink(modifier: Modifier, onClick: () -> Unit) {
        // Warning link with the error-screen button title, the current text style and the right
        // arrow shown.
        GetWarningLink(modifier, stringResource(R.string.error_screen_button_title), LocalTextStyle.current, true, onClick)
    }

    @Composable
    override fun getErrorSnackbar(leadType: LeadType, isVisible: Boolean, onVisibilityChanged: (Boolean) -> Unit) {
        // Nothing is composed while isVisible is false. Each time it turns true, the alert and a
        // fresh LaunchedEffect enter composition. The effect is keyed on Unit, so it runs once per
        // appearance, and it is cancelled if isVisible turns false before the delay ends.
        if (isVisible) {
            GetSnackbarError()
            // The alert shows for SnackbarDuration.Short (4 s); then the form hears that it hid.
            LaunchedEffect(Unit) {
                delay(4_000)
                onVisibilityChanged(false)
            }
        }
    }

    @Composable
    override fun getSendLeadButton(isLoading: Boolean, onClick: () -> Unit) {
        // Full-width send button with medium padding on every side. isLoading switches it to the
        // loading state.
        GetPrimaryButton(
            Modifier.fillMaxWidth().padding(LocalSpacing.current.medium),
            stringResource(lead.R.string.lead_lib_send),
            isLoading,
            onClick
        )
    }

    /**
     * The form itself: the user's fields, the warnings and errors, and the terms. Once the form is
     * to be checked and name, e-mail and phone are valid, the form is saved and the lead is sent;
     * either way the request to check is then handed back as done.
     */
    @Composable
    override fun getLeadButtons(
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
    ) {
        // Texts and verdicts are remembered from the arguments at first composition only. After
        // that the form owns them, and later argument values are not picked up. Day and period
        // choices start empty.
        var nameText by remember { mutableStateOf(name) }
        var emailText by remember { mutableStateOf(email) }
        var phoneNumberText by remember { mutableStateOf(phoneNumber) }
        var messageText by remember { mutableStateOf(message) }
        var nameValid by remember { mutableStateOf(isNameValid) }
        var emailValid by remember { mutableStateOf(isEmailValid) }
        var phoneNumberValid by remember { mutableStateOf(isPhoneNumberValid) }
        var selectedDays by remember { mutableStateOf(listOf<LeadCheckboxItem>()) }
        var selectedPeriods by remember { mutableStateOf(listOf<LeadCheckboxItem>()) }

        // Reports the screen view once, when the form first enters composition.
        LaunchedEffect(Unit) { onScreenViewed() }

        // Keyed on the request flag and the three verdicts, so the block reruns when a tap sets
        // shouldVerifyFormFields or when any verdict changes. A null verdict (field not yet
        // judged) blocks sending just as false does.
        LaunchedEffect(shouldVerifyFormFields, nameValid, emailValid, phoneNumberValid) {
            if (shouldVerifyFormFields && nameValid == true && emailValid == true && phoneNumberValid == true) {
                // A visit request sends the chosen days and periods after the user's message.
                val visit = (selectedDays + selectedPeriods).joinToString { it.label }
                    .ifEmpty { null }?.let { context.getString(R.string.lead_visit_options_message, it) }
                // With message "Hi", days [Mon] and periods [Morning], visit is
                // lead_visit_options_message filled with "Mon, Morning", and the lead message is
                // "Hi", a newline, then that line. An empty message sends only the visit line, no
                // choices send only the message, and both empty give "".
                val leadMessage = listOfNotNull(messageText.ifEmpty { null }, visit).joinToString("\n")
                // The saved form carries the locally edited texts, not the name, email and
                // phoneNumber arguments. saveLeadForm runs before onSendLead, which gets
                // sendSimilarLead = false.
                saveLeadForm(LeadForm(name = nameText, phoneNumber = phoneNumberText, email = emailText, message = leadMessage))
                onSendLead(false)
            }
            // One tap, one check: a field made valid after it sends nothing until the next tap.
            if (shouldVerifyFormFields) onFormFieldsVerified()
        }

        // The whole form scrolls vertically inside a full-size column.
        Column(modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            LeadContent(
                modifier = Modifier.fillMaxWidth(),
                name = nameText,
                email = emailText,
                phoneNumber = phoneNumberText,
                message = messageText,
                isMessageVisible = messageText.isNotEmpty(),
                isNameValid = nameValid,
                isEmailValid = emailValid,
                isPhoneValid = phoneNumberValid,
                // Once checked (the fields then hold a verdict), each field goes on checking its
                // value, so its error follows it; only a tap sends.
                shouldVerifyFields = shouldVerifyFormFields || nameValid != null,
                composableResourceProvider = this@LeadComposableResourceProviderImpl,
                onNameTextChanged = { text, isValid ->
                    nameText = text
                    onFieldChanged(text, isValid)
                },
                onNameValidChanged = { nameValid = it },
                onEmailTextChanged = { text, isValid ->
                    emailText = text
                    onFieldChanged(text, isValid)
                },
                onEmailValidChanged = { emailValid = it },
                onPhoneNumberTextChanged = { text, isValid ->
                    phoneNumberText = text
                    onFieldChanged(text, isValid)
                },
                onPhoneNumberValidChanged = { phoneNumberValid = it },
                onMessageTextChanged = { messageText = it }
            )
            // The day and period picker appears only for VISIT_REQUEST_DEV_UNI. For other types
            // both selections stay empty, and no visit line joins the message.
            if (type == LeadType.VISIT_REQUEST_DEV_UNI) {
                LeadVisitSelectionContent(
                    modifier = Modifier.fillMaxWidth(),
                    composableResourceProvider = this@LeadComposableResourceProviderImpl,
                    titleContainer = stringResource(R.string.lead_visit_options_title),
                    selectedDays = selectedDays,
                    selectedPeriods = selectedPeriods,
                    onSelectedDaysOptions = { selectedDays = it },
                    onSelectedPeriods = { selectedPeriods = it }
                )
            }
            // The error color is taken from the dark or light palette, depending on the current
            // theme flag.
            val colors = if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current
            // Each error string becomes its own line of text, in the order given.
            showErrors.forEach { error ->
                Text(
                    text = error,
                    modifier = Modifier.padding(horizontal = LocalSpacing.current.small),
                    color = colors.feedback.error.main
                )
            }
            // All warnings are joined by newlines into one grey link without an arrow, and a tap
            // anywhere on it runs onWarningTextClicked.
            if (showWarnings.isNotEmpty()) {
                WarningText(modifier = Modifier.padding(LocalSpacing.current.small)) {
                    GetWarningLink(Modifier, showWarnings.joinToString("\n"), LocalTextStyle.current, false, onWarningTextClicked)
                }
            }
            // The terms text is drawn last, whatever the lead type.
            TermsClickableText(termsText, onTermsClicked, onPrivacyPolicyClicked)
        }
    }

    /**
     * Full-width message input with top padding and the Done IME action. initialText seeds it
     * once, as GetInputArea describes.
     */
    @Composable
    override fun getMessageField(initialText: String, onTextChanged: (String) -> Unit) {
        GetInputArea(
            Modifier.fillMaxWidth().padding(top = LocalSpacing.current.medium),
            stringResource(lead.R.string.lead_lib_lead_message_label),
            initialText,
            KeyboardOptions(imeAction = ImeAction.Done),
            onTextChanged
        )
    }

    /**
     * Maps the form's names onto the card: textContainer becomes the card title, sheetTitle the
     * sheet title, and finalSelectionMessage the card's selected value.
     */
    @Composable
    override fun getSelectableCardWithBottomSheet(
        modifier: Modifier,
        icon: ImageVector,
        textContainer: String,
        sheetTitle: String,
        options: List<LeadCheckboxItem>,
        selectedValues: List<LeadCheckboxItem>,
        finalSelectionMessage: String,
        trailingContent: @Composable () -> Unit,
        onSelectedValues: (List<LeadCheckboxItem>) -> Unit
    ) {
        GetSelectableCardWithBottomSheet(
            modifier,
            icon,
            textContainer,
            sheetTitle,
            options,
            selectedValues,
            finalSelectionMessage,
            { _, _, _ -> },
            onSelectedValues
        )
    }

    /**
     * Message-title link with top padding, the current text style and no arrow. linkContent is the
     * tap action.
     */
    @Composable
    override fun getClickableMessage(linkContent: () -> Unit) {
        GetMainLink(
            Modifier.padding(top = LocalSpacing.current.medium),
            stringResource(lead.R.string.lead_lib_lead_message_title),
            LocalTextStyle.current,
            false,
            linkContent
        )
    }

    /**
     * Forwards every argument unchanged, so the seeding and cursor rules of GetInputArea apply.
     */
    @Composable
    override fun getInputArea(
        modifier: Modifier,
        label: String,
        text: String,
        keyboardOptions: KeyboardOptions,
        onTextChanged: (String) -> Unit
    ) {
        GetInputArea(modifier, label, text, keyboardOptions, onTextChanged)
    }

    /**
     * Forwards to GetMainLink, with showArrow as its arrow flag.
     */
    @Composable
    override fun getMainLink(modifier: Modifier, label: String, textStyle: TextStyle, showArrow: Boolean, onClick: () -> Unit) {
        GetMainLink(modifier, label, textStyle, showArrow, onClick)
    }

    /**
     * Forwards to GetValidatorField, so the caller still has to feed verdicts back through the
     * config for errors to show.
     */
    @Composable
    override fun buildValidatorField(
        outlineValidatorConfig: OutlineValidatorConfig,
        onTextChanged: (String, Boolean) -> Unit,
        onValidChanged: (Boolean) -> Unit
    ) {
        GetValidatorField(outlineValidatorConfig, onTextChanged, onValidChanged)
    }

    /**
     * Primary button without an explicit size. enabled false gives the disabled state, and this
     * button has no loading state.
     */
    @Composable
    override fun ActionButton(modifier: Modifier, text: String, enabled: Boolean, onClick: () -> Unit) {
        ButtonPrimary(
            text = text,
            onClick = onClick,
            modifier = modifier,
            state = if (enabled) ButtonState.Default else ButtonState.Disabled
        )
    }

    /**
     * Contact and WhatsApp buttons drawn flat, with elevation 0; enabled passes through unchanged.
     */
    @Composable
    override fun LeadButtons(
        modifier: Modifier,
        enabled: Boolean,
        onContactButtonClick: () -> Unit,
        onWhatsAppButtonClick: () -> Unit
    ) {
        ContactView(
            modifier = modifier,
            enabled = enabled,
            elevation = 0f,
            onContactButtonClick = onContactButtonClick,
            onWhatsAppButtonClick = onWhatsAppButtonClick
        )
    }

    /**
     * Same contact button as GetLeadButton, with its fixed label and shared corner radius.
     */
    @Composable
    override fun LeadContactButton(modifier: Modifier, onContactButtonClick: () -> Unit) {
        GetLeadButton(modifier, onContactButtonClick)
    }

    /**
     * Tertiary button at the caller's size, through GetTertiaryLeadButton.
     */
    @Composable
    override fun SizedButton(modifier: Modifier, text: String, size: ButtonSize, onClick: () -> Unit) {
        GetTertiaryLeadButton(modifier, text, size, onClick)
    }
}
