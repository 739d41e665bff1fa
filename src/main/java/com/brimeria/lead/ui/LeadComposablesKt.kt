/*
 * Builds the Compose UI for sending a contact lead about a listing: the lead form screen, its
 * name, email, phone and message fields, the visit day and period pickers, and a list of similar
 * listings to send the same lead to. It also has plain helpers that build the launch Intent and
 * the lead message text. Values flow in from callers as parameters and leave through callbacks.
 * LeadScreenContent keeps the typed text and a verify flag in local state and passes them, with
 * those callbacks, to the injected LeadComposableResourceProvider. The terms text carries "terms"
 * and "policy" annotations that TermsClickableText reads back to route taps.
 */
package com.brimeria.lead.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIcons
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.LocalTypography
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
import com.brimeria.lead.model.ValidatorType
import com.brimeria.lead.ui.components.AnimatedVisibilityContent
import com.brimeria.lead.ui.components.LeadCheckboxItem
import lead.R
import org.koin.compose.koinInject
import provider.LeadComposableResourceProvider
import androidx.compose.material.icons.filled.DateRange
import border.Border

/**
 * Shows one view, checked in this order: a loading spinner while isLoading is set, the list of
 * similar listings when there are items, or a retry link when there is an error. With no items and
 * no error, nothing is drawn. The caller owns the selection: listingsId is the current set of
 * selected ids and updateListingIds reports each toggle.
 */
@Composable
fun DeduplicationLeadContent(
    modifier: Modifier = Modifier,
    deduplicationParams: DeduplicationParams,
    resourceProvider: LeadComposableResourceProvider,
    deduplicationState: DeduplicationState,
    listingsId: List<String>,
    finish: () -> Unit,
    sendBatchLead: (selectedListings: List<String>) -> Unit,
    updateListingIds: (listingId: String, isSelected: Boolean) -> Unit,
    loadDeduplicationList: (DeduplicationParams) -> Unit,
    sendSelectionBoxClickedEvent: (DeduplicationParams) -> Unit
) {
    // isLoading is checked first, so items or an error left over from an earlier load stay hidden
    // until loading ends.
    if (deduplicationState.isLoading) {
        LoadingDeduplicationContent()
    } else if (deduplicationState.items.isNotEmpty()) {
        // Drops the entry whose key id equals deduplicationParams.listingId, so the listing the
        // lead is already about is never offered again. For example, items keyed by ids "1", "2"
        // and "3" with listingId "2" leave only "1" and "3".
        val deduplicationData = derivedStateOf {
            deduplicationState.items.filter { it.key.id != deduplicationParams.listingId }
        }
        // The send button is enabled only while at least one id is selected. The effect runs again
        // each time listingsId changes and recomputes the flag, so clearing the selection disables
        // the button.
        val hasSelectedListings = remember { mutableStateOf(false) }
        LaunchedEffect(listingsId) {
            hasSelectedListings.value = listingsId.isNotEmpty()
        }
        resourceProvider.getDeduplicationCard {
            // The send and retry actions are already bound here. Send passes the current
            // listingsId to sendBatchLead, and retry reloads with the same params.
            resourceProvider.getDeduplicationList(
                modifier = modifier,
                isSendButtonEnabled = hasSelectedListings.value,
                deduplicationParams = deduplicationParams,
                deduplicationState = deduplicationState,
                deduplicationData = deduplicationData.value,
                listingsId = listingsId,
                finish = finish,
                onSendClick = { sendBatchLead(listingsId) },
                onRetryClick = { loadDeduplicationList(deduplicationParams) },
                updateListingIds = updateListingIds,
                sendSelectionBoxClickedEvent = sendSelectionBoxClickedEvent
            )
        }
    } else if (deduplicationState.error != null) {
        // A missing message counts the same as the "Lead ID not found" case: neither shows
        // anything. Any other error message shows the warning link centred on the screen.
        val message = deduplicationState.error?.message
        if (message != null && !message.contains("Lead ID not found")) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The retry lambda is remembered with loadDeduplicationList and
                // deduplicationParams as keys. The same instance is handed to the provider until
                // one of them changes.
                resourceProvider.getWarningLink(
                    Modifier,
                    remember(loadDeduplicationList, deduplicationParams) {
                        { loadDeduplicationList(deduplicationParams) }
                    }
                )
            }
        }
    }
}

/**
 * Lays out the contact form in order: title, name, email, phone, then either the "add message"
 * link or the message field. Text and validity live with the caller and changes go out through the
 * callbacks. Each validity flag is nullable, with null meaning no result yet.
 */
@Composable
fun LeadContent(
    modifier: Modifier,
    name: String,
    email: String,
    phoneNumber: String,
    message: String,
    isMessageVisible: Boolean = false,
    isNameValid: Boolean?,
    isEmailValid: Boolean?,
    isPhoneValid: Boolean?,
    shouldVerifyFields: Boolean,
    composableResourceProvider: LeadComposableResourceProvider,
    onNameTextChanged: (String, Boolean) -> Unit,
    onNameValidChanged: (Boolean) -> Unit,
    onEmailTextChanged: (String, Boolean) -> Unit,
    onEmailValidChanged: (Boolean) -> Unit,
    onPhoneNumberTextChanged: (String, Boolean) -> Unit,
    onPhoneNumberValidChanged: (Boolean) -> Unit,
    onMessageTextChanged: (String) -> Unit
) {
    // Local toggle for opening the message field. isMessageVisible from the caller opens the field
    // too, whatever this value is.
    val showMessage = remember { mutableStateOf(false) }
    // Remembered so MessageLink gets the same callback instance on every recomposition.
    val toggleMessageVisibility: () -> Unit = remember(showMessage) {
        { showMessage.value = !showMessage.value }
    }
    val colors = if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current
    Column(
        modifier = modifier
            .background(colors.neutral.background)
            .padding(vertical = LocalSpacing.current.small)
    ) {
        // Each entry is a composable lambda so the loop below can wrap every one in the same
        // horizontal padding. List order is the order on screen.
        val fields = listOf<@Composable () -> Unit>(
            { LeadTitle() },
            {
                composableResourceProvider.NameField(
                    name,
                    shouldVerifyFields,
                    isNameValid,
                    onNameTextChanged,
                    onNameValidChanged
                )
            },
            {
                composableResourceProvider.EmailField(
                    email,
                    shouldVerifyFields,
                    isEmailValid,
                    onEmailTextChanged,
                    onEmailValidChanged
                )
            },
            {
                composableResourceProvider.PhoneField(
                    phoneNumber,
                    shouldVerifyFields,
                    isPhoneValid,
                    onPhoneNumberTextChanged,
                    onPhoneNumberValidChanged
                )
            },
            {
                // MessageLink and MessageField get the same flag. The link hides when it is true
                // and the field shows, so only one of them is visible at a time. For example, with
                // both flags false the link is shown; tapping it sets showMessage to true, the
                // link animates out and the field animates in.
                MessageLink(
                    isMessageVisible || showMessage.value,
                    composableResourceProvider,
                    toggleMessageVisibility
                )
            },
            {
                MessageField(
                    isMessageVisible || showMessage.value,
                    composableResourceProvider,
                    message,
                    onMessageTextChanged
                )
            }
        )
        // Every field gets its own Box with small horizontal padding; the Column adds the vertical
        // padding once.
        for (field in fields) {
            Box(modifier = Modifier.padding(horizontal = LocalSpacing.current.small)) {
                field()
            }
        }
    }
}

/**
 * The full lead screen: a top bar with close button and error snackbar, a send button at the
 * bottom, and the form body built by the provider's getLeadButtons. The send button only sets
 * shouldVerifyFormFields. The actual send happens through onSendLead, which is passed on to
 * getLeadButtons together with the typed text.
 */
@Composable
fun LeadScreenContent(
    modifier: Modifier = Modifier,
    leadListing: LeadListing,
    leadForm: LeadForm,
    leadType: LeadType,
    screenSource: LeadScreenSource,
    subject: LeadSubject? = null,
    businessType: LeadBusinessType,
    showSnackbarError: Boolean,
    sourceType: LeadSourceType?,
    isSending: Boolean = false,
    isTermsAccepted: Boolean = false,
    onScreenViewed: () -> Unit = {},
    onFieldChanged: (String, Boolean) -> Unit = { _, _ -> },
    onClose: () -> Unit = {},
    onSendLead: (sendSimilarLead: Boolean) -> Unit,
    saveLeadForm: (LeadForm) -> Unit,
    resetSnackbarErrorVisibility: (Boolean) -> Unit,
    onWarningTextClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    onTermsClicked: () -> Unit
) {
    // The resource provider comes from Koin, not from a parameter, so every caller gets the
    // injected instance.
    val composableResourceProvider: LeadComposableResourceProvider = koinInject()
    // Seeded from leadForm only on first composition. remember has no key, so a later leadForm
    // passed in does not replace text the user typed.
    var nameText by remember { mutableStateOf(leadForm.name) }
    var emailText by remember { mutableStateOf(leadForm.email) }
    var phoneNumberText by remember { mutableStateOf(leadForm.phoneNumber) }
    var messageText by remember { mutableStateOf(leadForm.message) }
    // The three validity flags start as null, meaning no validity result yet, and are passed to
    // getLeadButtons as they stand.
    var isNameValid by remember { mutableStateOf<Boolean?>(null) }
    var isEmailValid by remember { mutableStateOf<Boolean?>(null) }
    var isPhoneNumberValid by remember { mutableStateOf<Boolean?>(null) }
    // Set to true by the send button and back to false through onFormFieldsVerified, which
    // getLeadButtons receives.
    var shouldVerifyFormFields by remember { mutableStateOf(false) }
    var showErrors by remember { mutableStateOf(listOf<String>()) }
    var showWarnings by remember { mutableStateOf(listOf<String>()) }

    // Picks the terms wording by lead type. Types not listed, such as PHONE_VIEW, get an empty
    // string, which is then inserted into the accepted text when the terms are accepted.
    val termsText = when (leadType) {
        LeadType.EMAIL,
        LeadType.VISIT_REQUEST_DEV_UNI,
        LeadType.CONTACT_FORM_DEV_ENTP,
        LeadType.CLICK_WHATSAPP_DEV_ENTP -> {
            stringResource(R.string.lead_lib_send_email_terms_text)
        }
        LeadType.WHATSAPP -> {
            stringResource(R.string.lead_lib_send_whatsapp_terms_text)
        }
        else -> ""
    }

    // When accepted, the message is formatted with termsText as its argument; otherwise it is a
    // fixed "by submitting you accept" prefix with no arguments.
    val acceptText = when (isTermsAccepted) {
        true -> {
            stringResource(R.string.lead_lib_you_accepted, termsText)
        }
        else -> {
            stringResource(R.string.lead_lib_submitting_you_accept)
        }
    }

    // Links use small bold body text, recoloured to the theme's primary colour and underlined.
    val linkBaseStyle = LocalTypography.current.primary.body.small.bold.toSpanStyle()
    val colors = if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current
    val linkStyle = linkBaseStyle.copy(
        color = colors.primary.main,
        textDecoration = TextDecoration.Underline
    )
    // The string is acceptText followed by two tagged link spans joined by "and". The tag names
    // "terms" and "policy" must match the tags TermsClickableText looks up, or taps on the links
    // do nothing. withStyle pops its own style, while each pushStringAnnotation needs a matching
    // pop().
    val termsAnnotatedText = buildAnnotatedString {
        append(acceptText)
        pushStringAnnotation(tag = "terms", annotation = "terms")
        withStyle(linkStyle) {
            append(stringResource(R.string.lead_lib_terms))
        }
        pop()
        append(" " + stringResource(R.string.lead_lib_and) + " ")
        pushStringAnnotation(tag = "policy", annotation = "policy")
        withStyle(linkStyle) {
            append(stringResource(R.string.lead_lib_policy))
        }
        append(" " + stringResource(R.string.lead_lib_years_old) + " ")
        pop()
    }
    // Read once here because getLeadButtons takes a plain Context, not a composition local.
    val context = LocalContext.current

    Scaffold(
        topBar = {
            Column {
                // The app bar and error snackbar are stacked in one Column so the snackbar sits
                // under the bar. resetSnackbarErrorVisibility is handed to the snackbar as its
                // visibility-changed callback.
                LeadTopAppBar(onCloseButtonClick = onClose)
                composableResourceProvider.getErrorSnackbar(
                    leadType = leadType,
                    isVisible = showSnackbarError,
                    onVisibilityChanged = resetSnackbarErrorVisibility
                )
            }
        },
        bottomBar = {
            composableResourceProvider.getSendLeadButton(
                isLoading = isSending,
                onClick = { shouldVerifyFormFields = true }
            )
        }
    ) { paddingValues ->
        composableResourceProvider.getLeadButtons(
            modifier = modifier.padding(paddingValues),
            shouldVerifyFormFields = shouldVerifyFormFields,
            message = messageText,
            saveLeadForm = saveLeadForm,
            name = nameText,
            email = emailText,
            phoneNumber = phoneNumberText,
            onSendLead = onSendLead,
            type = leadType,
            onFieldChanged = onFieldChanged,
            context = context,
            listing = leadListing,
            subject = subject,
            source = screenSource,
            businessType = businessType,
            sourceType = sourceType,
            isNameValid = isNameValid,
            isEmailValid = isEmailValid,
            isPhoneNumberValid = isPhoneNumberValid,
            showErrors = showErrors,
            showWarnings = showWarnings,
            termsText = termsAnnotatedText,
            onTermsClicked = onTermsClicked,
            onPrivacyPolicyClicked = onPrivacyPolicyClicked,
            onWarningTextClicked = onWarningTextClicked,
            onScreenViewed = onScreenViewed,
            onFormFieldsVerified = { shouldVerifyFormFields = false }
        )
    }
}

/**
 * Bold large section title above the form fields.
 */
@Composable
fun LeadTitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.lead_lib_contact_data),
        modifier = modifier,
        style = LocalTypography.current.primary.body.large.bold
    )
}

/**
 * Top bar with a title that defaults to a string resource and a close icon that calls
 * onCloseButtonClick. The icon has no content description. The container uses the theme's neutral
 * surface colour.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeadTopAppBar(
    title: String = stringResource(R.string.lead_lib_contact_with),
    onCloseButtonClick: () -> Unit
) {
    val colors = if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = onCloseButtonClick) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = colors.neutral.surface)
    )
}

/**
 * Visit scheduling section: a title, a day picker card, then the period picker. The period picker
 * only appears once at least one day is chosen. Selections are owned by the caller and replaced
 * through the two callbacks.
 */
@Composable
fun LeadVisitSelectionContent(
    modifier: Modifier = Modifier,
    composableResourceProvider: LeadComposableResourceProvider,
    titleContainer: String,
    selectedDays: List<LeadCheckboxItem>,
    selectedPeriods: List<LeadCheckboxItem>,
    onSelectedDaysOptions: (List<LeadCheckboxItem>) -> Unit,
    onSelectedPeriods: (List<LeadCheckboxItem>) -> Unit
) {
    val context = LocalContext.current
    Column(modifier = modifier.background((if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current).neutral.background)) {
        androidx.compose.material3.Text(
            text = titleContainer,
            modifier = Modifier
                .padding(top = LocalSpacing.current.small)
                .padding(horizontal = LocalSpacing.current.small),
            style = LocalTypography.current.primary.body.large.bold
        )
        composableResourceProvider.run {
            val cardModifier = Modifier.padding(top = LocalSpacing.current.small)
            val calendarIcon = Icons.Filled.DateRange
            // The card label is the fixed days title when nothing is selected; otherwise the
            // plural resource picks its form from the number of selected days.
            var textContainerDayString = ""
            if (selectedDays.isEmpty()) {
                textContainerDayString = stringResource(R.string.lead_lib_select_card_days_title)
            } else {
                textContainerDayString = pluralStringResource(
                    R.plurals.lead_lib_select_card_days_title,
                    selectedDays.size
                )
            }
            getSelectableCardWithBottomSheet(
                modifier = cardModifier,
                icon = calendarIcon,
                textContainer = textContainerDayString,
                sheetTitle = stringResource(R.string.lead_lib_select_card_days_title),
                options = stringArrayResource(
                    R.array.lead_lib_select_card_days_options
                ).map {
                    // Each option uses the same resource string as both label and item.
                    LeadCheckboxItem(
                        label = it,
                        item = it
                    )
                },
                selectedValues = selectedDays,
                // ex: segunda-feira e sexta-feira
                finalSelectionMessage = joinWithConnector(
                    stringResource(R.string.lead_lib_and_connector), selectedDays.map {
                        // Every occurrence of the lead_lib_day_suffix string is removed from each
                        // selected label before joining. The summary can therefore be shorter than
                        // the option labels shown in the sheet.
                        it.label.replace(
                            context.getString(R.string.lead_lib_day_suffix),
                            ""
                        )
                    }
                ).ifEmpty { "" }, // ex: segunda-feira e sexta-feira
                trailingContent = {},
                onSelectedValues = onSelectedDaysOptions
            )
            PeriodVisit(
                selectedDays = selectedDays,
                composableResourceProvider = composableResourceProvider,
                selectedPeriods = selectedPeriods,
                onSelectedPeriods = onSelectedPeriods
            )
        }
    }
}

/**
 * Full-screen loading view with a centred spinner in the secondary colour above a loading message.
 */
@Composable
fun LoadingDeduplicationContent() {
    val loading = stringResource(R.string.lead_lib_lead_message_loading_deduplication)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background((if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current).neutral.background),
        contentAlignment = Alignment.Center // Alinhar ao centro
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally // Centralizar o conteúdo horizontalmente
        ) {
            CircularProgressIndicator(color = (if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current).secondary.main)
            AnimatedVisibility(
                visible = true,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                Text(text = loading)
            }
        }
    }
}

/**
 * Period picker card, drawn only when at least one day is selected. Removing the last day also
 * removes this card, but selectedPeriods is left as the caller holds it.
 */
@Composable
fun PeriodVisit(
    selectedDays: List<LeadCheckboxItem>,
    composableResourceProvider: LeadComposableResourceProvider,
    selectedPeriods: List<LeadCheckboxItem>,
    onSelectedPeriods: (List<LeadCheckboxItem>) -> Unit
) {
    if (selectedDays.isNotEmpty()) {
        val cardModifier = Modifier.padding(top = LocalSpacing.current.small)
        val clockIcon = LocalIcons.current.clock
        var textContainerPeriodString = ""
        if (selectedPeriods.isEmpty()) {
            textContainerPeriodString = stringResource(R.string.lead_lib_update_card_periods_title)
        } else {
            // The count is passed both as the plural quantity and as the format argument. For
            // example, 2 selected periods pick the plural form for 2 and insert "2" into it.
            textContainerPeriodString = pluralStringResource(
                R.plurals.lead_lib_update_card_periods_title,
                selectedPeriods.size,
                selectedPeriods.size
            )
        }
        composableResourceProvider.run {
            getSelectableCardWithBottomSheet(
                modifier = cardModifier,
                icon = clockIcon,
                textContainer = textContainerPeriodString,
                sheetTitle = stringResource(R.string.lead_lib_update_card_periods_title),
                options = stringArrayResource(
                    R.array.lead_lib_select_card_periods_options
                ).map { LeadCheckboxItem(label = it, item = it) },
                selectedValues = selectedPeriods,
                finalSelectionMessage = joinWithConnector(
                    stringResource(R.string.lead_lib_and_connector),
                    selectedPeriods.map { it.label }
                ).ifEmpty { "" }, // ex: manhã e tarde
                trailingContent = {},
                onSelectedValues = onSelectedPeriods
            )
        }
    }
}

/**
 * Wraps linkContent in a full-width flat card with zero elevation, a rounded border from the
 * Border tokens and the neutral background colour.
 */
@Composable
fun WarningText(
    modifier: Modifier = Modifier,
    linkContent: @Composable () -> Unit
) {
    val shape = RoundedCornerShape(Border.radius)
    val borderWidth = Border.width
    val border = BorderStroke(borderWidth, (if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current).neutral.border)
    val cardColors = CardDefaults.cardColors(containerColor = (if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current).neutral.background)
    val cardElevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    Card(
        modifier = modifier.fillMaxWidth().padding(),
        shape = shape,
        colors = cardColors,
        elevation = cardElevation,
        border = border
    ) {
        linkContent()
    }
}

/**
 * Email input built by the provider's buildValidatorField with the EMAIL validator and a
 * 100-character limit. shouldValidate takes required, which LeadContent fills from
 * shouldVerifyFields. Each callback is wrapped in a lambda remembered with the callback as key, so
 * the same instance is passed until the callback changes.
 */
@Composable
fun LeadComposableResourceProvider.EmailField(
    email: String,
    required: Boolean,
    isValid: Boolean?,
    onTextChanged: (String, Boolean) -> Unit,
    onValidChanged: (Boolean) -> Unit
) {
    buildValidatorField(
        OutlineValidatorConfig(
            modifier = Modifier.fillMaxWidth().padding(top = LocalSpacing.current.medium),
            validatorType = ValidatorType.EMAIL,
            text = email,
            label = stringResource(R.string.lead_lib_lead_email_label),
            messageError = stringResource(R.string.lead_lib_lead_email_error),
            maxLength = 100,
            shouldValidate = required,
            isFieldValid = isValid
        ),
        onTextChanged = remember(onTextChanged) {
            { text: String, isTextValid: Boolean -> onTextChanged(text, isTextValid) }
        },
        onValidChanged = remember(onValidChanged) {
            { valid: Boolean -> onValidChanged(valid) }
        }
    )
}

/**
 * Shows the provider's message field, animated, only while showDescription is true. initialText is
 * passed on as the field's starting text.
 */
@Composable
fun MessageField(
    showDescription: Boolean,
    composableResourceProvider: LeadComposableResourceProvider,
    initialText: String,
    onMessageTextChanged: (String) -> Unit
) {
    AnimatedVisibilityContent(showDescription) {
        composableResourceProvider.getMessageField(
            initialText = initialText,
            onTextChanged = onMessageTextChanged
        )
    }
}

/**
 * Shows the clickable "add message" link only while showClickableName is false, the inverse of
 * MessageField, so the two swap places.
 */
@Composable
fun MessageLink(
    showClickableName: Boolean,
    composableResourceProvider: LeadComposableResourceProvider,
    linkContent: () -> Unit
) {
    AnimatedVisibilityContent(!showClickableName) {
        composableResourceProvider.getClickableMessage(
            linkContent = linkContent
        )
    }
}

/**
 * Name input using the EMPTY validator and a 100-character limit, with the same remembered
 * callback wrapping as the email field.
 */
@Composable
fun LeadComposableResourceProvider.NameField(
    name: String,
    required: Boolean,
    isValid: Boolean?,
    onTextChanged: (String, Boolean) -> Unit,
    onValidChanged: (Boolean) -> Unit
) {
    buildValidatorField(
        OutlineValidatorConfig(
            modifier = Modifier.fillMaxWidth().padding(top = LocalSpacing.current.medium),
            validatorType = ValidatorType.EMPTY,
            text = name,
            label = stringResource(R.string.lead_lib_lead_name_label),
            messageError = stringResource(R.string.lead_lib_lead_name_error),
            maxLength = 100,
            shouldValidate = required,
            isFieldValid = isValid
        ),
        onTextChanged = remember(onTextChanged) {
            { text: String, isTextValid: Boolean -> onTextChanged(text, isTextValid) }
        },
        onValidChanged = remember(onValidChanged) {
            { valid: Boolean -> onValidChanged(valid) }
        }
    )
}

/**
 * Phone input using the PHONE_NUMBER validator and an 11-character limit, with the same remembered
 * callback wrapping as the other fields.
 */
@Composable
fun LeadComposableResourceProvider.PhoneField(
    phoneNumber: String,
    required: Boolean,
    isValid: Boolean?,
    onTextChanged: (String, Boolean) -> Unit,
    onValidChanged: (Boolean) -> Unit
) {
    buildValidatorField(
        OutlineValidatorConfig(
            modifier = Modifier.fillMaxWidth().padding(top = LocalSpacing.current.medium),
            validatorType = ValidatorType.PHONE_NUMBER,
            text = phoneNumber,
            label = stringResource(R.string.lead_lib_lead_phone_number_label),
            messageError = stringResource(R.string.lead_lib_lead_phone_number_error),
            maxLength = 11,
            shouldValidate = required,
            isFieldValid = isValid
        ),
        onTextChanged = remember(onTextChanged) {
            { text: String, isTextValid: Boolean -> onTextChanged(text, isTextValid) }
        },
        onValidChanged = remember(onValidChanged) {
            { valid: Boolean -> onValidChanged(valid) }
        }
    )
}

/**
 * Renders the annotated terms text and turns a tap at a character offset into the matching
 * callback. The tap handler is remembered with the text and both callbacks as keys.
 */
@Composable
fun TermsClickableText(
    text: AnnotatedString,
    onTermsClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit
) {
    val verticalPadding = LocalSpacing.current.small
    val modifier = Modifier.padding(horizontal = LocalSpacing.current.small, vertical = verticalPadding)
    ClickableText(
        text = text,
        modifier = modifier,
        style = LocalTypography.current.primary.body.small.regular,
        onClick = remember(text, onTermsClicked, onPrivacyPolicyClicked) {
            { offset: Int ->
                text.getStringAnnotations(tag = "terms", start = offset, end = offset)
                    .firstOrNull()?.let { onTermsClicked() }
                // Each tag is looked up on its own at the tapped offset. A tap inside the "terms"
                // span calls only onTermsClicked, a tap inside the "policy" span calls only
                // onPrivacyPolicyClicked, and a tap elsewhere does nothing.
                text.getStringAnnotations(tag = "policy", start = offset, end = offset)
                    .firstOrNull()?.let { onPrivacyPolicyClicked() }
            }
        }
    )
}

/**
 * Builds the Intent that starts LeadActivity, with every argument stored as an extra under a fixed
 * string key.
 */
fun createLeadIntent(
    context: Context,
    leadType: LeadType,
    screenSource: LeadScreenSource,
    leadSubject: LeadSubject?,
    leadListing: LeadListing,
    message: String?,
    skipLoadSimilarProperties: Boolean,
    leadSourceType: LeadSourceType,
    sourceId: String,
    deduplicationEnabled: Boolean,
    bypassForm: Boolean
) = Intent(context, LeadActivity::class.java).apply {
    // The casts to Parcelable select the Parcelable overload of putExtra. Each cast throws
    // ClassCastException if the value does not implement Parcelable.
    putExtra("leadType", leadType as Parcelable)
    putExtra("leadScreenSource", screenSource as Parcelable)
    // leadSubject is added only when non-null, so with a null subject the "leadSubject" key is
    // absent rather than present with a null value.
    leadSubject?.let {
        putExtra("leadSubject", it as Parcelable)
    }
    putExtra("leadListing", leadListing)
    // message is nullable and is stored even when null, unlike leadSubject.
    putExtra("message", message)
    putExtra("skipLoadSimilarProperties", skipLoadSimilarProperties)
    putExtra("sourceId", sourceId)
    putExtra("deduplicationEnabled", deduplicationEnabled)
    putExtra("sourceType", leadSourceType as Parcelable)
    putExtra("bypassForm", bypassForm)
}

/**
 * Returns the text sent with the lead. Email-style leads (EMAIL, CLICK_WHATSAPP_DEV_ENTP,
 * CONTACT_FORM_DEV_ENTP) send the user's message unchanged. WHATSAPP, PHONE_VIEW and
 * VISIT_REQUEST_DEV_UNI ignore message and build a template from a channel label and the name.
 */
fun buildLeadMessage(context: Context, message: String, leadType: LeadType, name: String): String {
    return when (leadType) {
        LeadType.EMAIL,
        LeadType.CLICK_WHATSAPP_DEV_ENTP,
        LeadType.CONTACT_FORM_DEV_ENTP -> message

        LeadType.WHATSAPP,
        LeadType.PHONE_VIEW,
        LeadType.VISIT_REQUEST_DEV_UNI -> {
            // Only WHATSAPP gets its own label; PHONE_VIEW and VISIT_REQUEST_DEV_UNI both use the
            // phone number label.
            val leadTypeLabel = when (leadType) {
                LeadType.WHATSAPP ->
                    context.getString(R.string.lead_lib_lead_whatsapp_label)
                else ->
                    context.getString(
                        R.string.lead_lib_lead_phone_number_label
                    )
            }
            context.getString(
                R.string.lead_lib_message_lead_whatsapp_and_phone,
                leadTypeLabel,
                name
            )
        }
    }
}

/**
 * Fills the default additional-message template with four arguments in this order: the text from
 * buildLeadMessage, name, email and phoneNumber. For a WHATSAPP lead, the message argument is
 * therefore dropped and replaced by the channel template.
 */
fun buildAdditionalMessage(
    context: Context,
    leadType: LeadType,
    message: String,
    name: String,
    email: String,
    phoneNumber: String
): String {
    return context.getString(
        R.string.lead_lib_contact_additional_default_message,
        buildLeadMessage(context, message, leadType, name),
        name,
        email,
        phoneNumber
    )
}

/**
 * Joins the names with commas and the connector before the last one: "a, b e c".
 */
private fun joinWithConnector(connector: String, items: List<String>): String =
    if (items.size <= 1) {
        // With zero items this gives an empty string, and with one item it gives that item alone,
        // with no connector.
        items.joinToString("")
    } else {
        // With two items there is no comma: ["a", "b"] and connector "and" give "a and b", because
        // dropLast(1) leaves a single element to join.
        items.dropLast(1).joinToString(", ") + " $connector " + items.last()
    }
