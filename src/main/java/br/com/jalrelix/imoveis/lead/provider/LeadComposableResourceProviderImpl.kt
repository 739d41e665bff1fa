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

import annotatedtext.wrapWithTracking

import br.com.jalrelix.imoveis.components.factory.CommonUtils
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys

import buttonsize.ButtonSize
import buttonvariant.DefaultButtonVariant
import ui.checkbox.CheckboxItem

import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.designsystem.components.button.size.MediumButtonSize
import com.brimeria.designsystem.components.zap.button.TertiaryButton
import com.brimeria.designsystem.components.zap.button.ZapPrimaryButton
import com.brimeria.designsystem.components.zap.input.InputText
import com.brimeria.designsystem.components.zap.inputarea.InputTextArea
import com.brimeria.designsystem.components.zap.link.LinkStyleGrey
import com.brimeria.designsystem.foundation.LocalButtonStyles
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
import linkstyle.LeadTrackingStyle
import listingcard.mapListingForCard
import listingprice.ListingPriceStrings
import app.listing.pricing.ListingPriceViewModel
import phoneformat.PhoneVisualTransformation
import app.links.StringResources
import validatorfield.ValidatorFieldParams
import app.validation.ModeValidator
import app.validation.NumericIdValidator
import app.validation.Validator

class LeadComposableResourceProviderImpl(
    private val viewModel: ListingPriceViewModel,
) : LeadComposableResourceProvider {

    @Composable
    override fun GetDeduplicationCard(
        modifier: Modifier,
        listing: Listing,
        isSelected: Boolean,
        selectedIds: List<String>,
        onCardClicked: (idListingSelected: String, isSelectedCheckboxCard: Boolean) -> Unit
    ) {
        CommonUtils.getDeduplicationCardContent(
            modifier = modifier,
            listing = mapListingForCard(listing, viewModel.glossaryInteractor.execute(), null, 5),
            businessDiamond = viewModel.componentsResourceProvider.getDiamondTierName(
                StringResources.getString(
                    ListingPriceStrings.listing_card_diamond_text
                )
            ),
            businessPlatinum = viewModel.componentsResourceProvider.getPlatinumTierName(
                StringResources.getString(
                    ListingPriceStrings.listing_card_platinum_text
                )
            ),
            isTierLayoutEnabled = viewModel.remoteConfigProvider.provider.remoteConfig.isEnabled(RemoteConfigKeys.RP_CARD_TIER_LAYOUT_ENABLED),
            id = selectedIds,
            isSelectedCheckboxCard = isSelected,
            onCardClicked = onCardClicked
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
        // remember has no key, so the text parameter only seeds the area. A different text passed
        // later does not overwrite local edits. The caller receives plain text only; selection and
        // composition stay local.
        var textFieldValue by remember { mutableStateOf(TextFieldValue(text = text)) }
        // The state is always NoErrorState, so this area never shows a validation error itself.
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
        PagedLazyList(
            itemList = listings,
            modifier = modifier,
            listState = state,
            verticalArrangement = verticalArrangement,
            onLoadMore = onNextPage,
            isLoadingPagination = isLoadingPagination,
            renderItem = renderItem
        )
    }

    @Composable
    override fun GetPrimaryButton(
        modifier: Modifier,
        text: String,
        isLoading: Boolean,
        onClick: () -> Unit,
    ) {
        ZapPrimaryButton(
            modifier = modifier,
            text = text,
            size = MediumButtonSize.INSTANCE,
            variant = DefaultButtonVariant,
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
        // The lead options are turned into CheckboxItem values, with item as the value. The
        // selection is then mapped back by matching value to item. The result keeps the order of
        // options, not the order of selection. A selected value with no matching option is
        // dropped. Options that share an item are all returned together.
        SelectableCardWithBottomSheet(
            modifier = Modifier.padding(LocalSpacing.current.small),
            selectableCardBottomSheetConfig = SelectableCardBottomSheetConfig(
                icon = icon,
                cardTitle = cardTitle,
                bottomSheetContentTitle = bottomSheetContentTitle,
                selectedValue = selectedValue,
                options = options.map { CheckboxItem(label = it.label, value = it.item) },
                initialSelectedOptions = initialSelectedOptions.map { CheckboxItem(label = it.label, value = it.item) },
                onSelectedOptions = { selected ->
                    // Maps the selected checkbox items back to the lead options they came from
                    onSelectedOptions(options.filter { option -> selected.any { it.value == option.item } })
                }
            ),
            bottomSheet = {},
            card = {},
        )
    }

    @Composable
    override fun GetTheme(
        content: @Composable () -> Unit
    ) {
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
        // The link text is wrapped with LeadTrackingStyle inside the annotated string, so the
        // tracking style applies to the whole MainLinkText content.
        val annotatedText = buildAnnotatedString {
            wrapWithTracking(
                style = LeadTrackingStyle,
                content = {
                    MainLinkText(text, isShowArrowRightIcon)
                },
            )
        }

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
        // This is keyed on Unit like the main link, so the onClick captured when the detector
        // first starts is the one that stays in use.
        val clickableModifier = modifier.pointerInput(Unit) {
            detectTapGestures {
                onClick()
            }
        }
        // This is built the same way as the main link but with LinkStyleGrey, so only the style
        // and the inner text differ between the two links.
        val annotatedText = buildAnnotatedString {
            wrapWithTracking(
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
        TertiaryButton(
            modifier = modifier,
            text = text,
            size = buttonSize,
            onClick = onClick
        )
    }

    @Composable
    override fun GetSnackbarError() {
        Alert(
            modifier = Modifier.padding(horizontal = LocalSpacing.current.medium),
            text = StringResources.getString(ListingPriceStrings.lead_error_try_again),
            alertType = WarningAlertType,
            duration = SnackbarDuration.Short,
        )
    }

    @Composable
    override fun GetValidatorField(
        outlineValidatorConfig: OutlineValidatorConfig,
        onTextChanged: (String, Boolean) -> Unit,
        onValidChanged: (Boolean) -> Unit,
    ) {
        // remember has no key, so outlineValidatorConfig.text only seeds the field on first
        // composition. Later changes to it do not replace what the user typed. The cursor starts
        // after the prefilled text: "abc" gives TextRange(3, 3), so typing appends rather than
        // inserting at position 0.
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

        // The visual transformation and the keyboard type default to none and plain text. Only the
        // branches that need them (email, phone) override these defaults.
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

        // This is not remembered. New validator instances are built on every recomposition, so
        // nothing a validator stores between calls survives a recomposition.
        val configFields: ValidatorFieldParams =
            when (outlineValidatorConfig.validatorType) {
                ValidatorType.EMAIL -> {
                    configOutlineTextField(
                        validators = listOf(ModeValidator(outlineValidatorConfig.messageError, 2)),
                        keyboardType = KeyboardType.Email,
                    )
                }

                // The phone number keeps its raw digits in state. PhoneVisualTransformation only
                // changes how they are displayed, so validators and onTextChanged see the text
                // without the display formatting.
                ValidatorType.PHONE_NUMBER -> {
                    configOutlineTextField(
                        validators = listOf(NumericIdValidator(outlineValidatorConfig.messageError)),
                        visualTransformation = PhoneVisualTransformation(3),
                        keyboardType = KeyboardType.Number,
                    )
                }

                ValidatorType.EMPTY -> {
                    configOutlineTextField(
                        validators = listOf(ModeValidator(outlineValidatorConfig.messageError, 1)),
                    )
                }

                // With no validators, all() on the empty list is true. NONE and MESSAGE fields
                // therefore always report valid, both in onValueChange and in onValidChanged.
                ValidatorType.NONE -> {
                    configOutlineTextField(validators = emptyList())
                }

                ValidatorType.MESSAGE -> {
                    configOutlineTextField(
                        validators = emptyList(),
                    )
                }
            }

        // Local state is updated before onTextChanged is called, so the field keeps the new
        // selection even if the caller ignores the text. The Boolean passed along is true only
        // when every validator accepts the new text.
        InputText(
            label = outlineValidatorConfig.label,
            value = textFieldValue,
            modifier = outlineValidatorConfig.modifier,
            inputTextState =
                when {
                    // isFieldValid is a nullable flag. Null means no verdict yet and shows no
                    // error; only an explicit false switches to ErrorState with messageError.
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

        // This runs on every recomposition, not just once, so onValidChanged fires again each time
        // while shouldValidate is true. It checks outlineValidatorConfig.text, which the caller
        // owns, not the local textFieldValue, so the result lags until the caller feeds the typed
        // text back in.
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
        DesignSystemTheme {
            LeadButtons(
                modifier = modifier,
                isEmailEnable = isEmailEnable,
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
        PrimaryButton(
            modifier = modifier,
            style = LocalButtonStyles.current.primary,
            text = StringResources.getString(ListingPriceStrings.lead_button_contact),
            onClick = onContactButtonClick
        )
    }

}
