/*
 * Composes the content of the select-date ConstraintLayout. It declares columnDate and
 * columnButton, joins them in a vertical spread_inside chain that is written into the scope's
 * helper description and folded into helpersHashCode. It then emits the date column (dates, times,
 * video-call row, CPF and phone fields) and the button column (terms text, send button).
 * Selection, input and validation state sits in MutableState fields captured at construction;
 * callbacks built here write it and later compositions read it. Each startReusableNode is matched
 * by an endNode in nesting order.
 */
package com.jalderex.rentalsscheduler.composables

import android.content.Context
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.LayoutReference
import androidx.constraintlayout.compose.VerticalChainReference
import com.jalderex.proposal.model.ValidatorType
import com.jalderex.rentalsscheduler.models.UserInfo
import com.jalderex.rentalsscheduler.ui.RentalsSchedulerViewModel
import com.jalderex.rentalsscheduler.ui.theme.AppDimens
import com.jalderex.rentalsscheduler.ui.theme.AppTextSizes
import com.jalrelix.imoveis.ldp.resource.ComposableResourceProviderImpl
import json.JsonArray
import json.JsonContainer
import json.JsonElement
import json.JsonNumber
import json.JsonString
import app.resources.StringResourceIds
import app.schedule.state.ScheduleDate
import terms.TermsText
import transaction.TransactionComposableResourceProvider
import uitext.ComposeStrings
import validation.ValidatedTextFieldParams
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Every field is captured once. The MutableState fields and times are shared with the selectors
 * and callbacks created in invoke, which write them while invoke reads them during composition.
 */
class SelectDateInlinedConstraintLayout5Lambda(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: Function0<Unit>,
    private val userInfo: UserInfo,
    private val transactionComposableResourceProvider: TransactionComposableResourceProvider,
    private val cpf: MutableState<String>,
    private val shouldValidate: MutableState<Boolean>,
    private val isCpfValid: MutableState<Boolean>,
    private val phoneNumber: MutableState<String>,
    private val isPhoneNumberValid: MutableState<Boolean>,
    private val dates: List<ScheduleDate>,
    private val selectedDateIndex: MutableState<Int>,
    private val context: Context,
    private val times: MutableList<String>,
    private val selectedTimeIndex: MutableState<Int>,
    private val viewModel: RentalsSchedulerViewModel,
    private val isVideoCall: MutableState<Boolean>,
    private val focusManager: FocusManager
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // These are Compose's changed bits. When the low two bits are 2, no argument is reported
        // changed and the call is not forced, so a skipping composer skips the whole body. For
        // example, changed = 2 with skipping returns at once, while changed = 3 always composes.
        if ((changed and 3) == 2) {
            val skippingComposer = composer
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        contentTracker.value = Unit
        // Value of scope.helpersHashCode before any helper is declared; it is compared at the end to decide
        // whether onHelpersChanged runs.
        val helpersHashCode = scope.helpersHashCode
        // The reset comes after the hash is read, so the saved value predates anything this run
        // does to the scope.
        scope.reset()
        val layoutScope = scope
        val refsScope = layoutScope.createRefs()
        // The order of the component calls fixes which reference is which: the first becomes
        // columnDate, the second columnButton.
        val columnDate = refsScope.component1()
        val columnButton = refsScope.component2()

        // Vertical chain holding the date column and the button column
        val chainElements = arrayOf<LayoutReference>(columnDate, columnButton)
        val chainStyle = androidx.constraintlayout.compose.ChainStyle.SpreadInside
        // The post-increment gives the chain its own id and moves helperId on, so a later helper can't
        // reuse it.
        val chainReference = VerticalChainReference(layoutScope.helperId++)
        // Collects the chain members' ids as strings, in chain order, for the "contains" key.
        val containsArray: JsonContainer = JsonArray(CharArray(0))
        for (index in 0 until 2) {
            val reference = chainElements[index]
            reference.helperParamsMap.get(androidx.constraintlayout.compose.ChainParams::class.simpleName)
            // The date column's id goes in first, then the button column's, so the chain runs date
            // above button.
            containsArray.add(JsonString.from(reference.id.toString()))
        }
        val styleArray: JsonContainer = JsonArray(CharArray(0))
        styleArray.add(JsonString.from("spread_inside"))
        val bias = chainStyle.bias
        // The style entry is ["spread_inside", bias]; with no bias set on the style, it becomes
        // ["spread_inside", 0.5].
        styleArray.add(JsonNumber(bias ?: 0.5f))
        // Gets the scope's container object for this chain reference; the type, contains and style
        // keys are written into it.
        val chainObject = layoutScope.asCLContainer(chainReference)
        val typeValue: JsonElement = JsonString("vChain".toCharArray())
        typeValue.start = 0L
        // Start 0 and end 5 mark the span of the six characters of "vChain", indices 0 to 5.
        typeValue.setEnd(5)
        chainObject.put("type", typeValue)
        chainObject.put("contains", containsArray)
        chainObject.put("style", styleArray)
        // Folds the chain into the helpers hash as h = (h * 1009 + x) mod 1000000007: first 17,
        // then each element, then the style. From h = 0 with an element hash of 5: 17, then 17 *
        // 1009 + 5 = 17158. A change in the elements, their order or the style changes h.
        layoutScope.helpersHashCode = (layoutScope.helpersHashCode * 1009 + 17) % 1000000007
        for (index in 0 until 2) {
            val hashCode = chainElements[index].hashCode()
            layoutScope.helpersHashCode = (layoutScope.helpersHashCode * 1009 + hashCode) % 1000000007
        }
        val styleHashCode = chainStyle.hashCode()
        layoutScope.helpersHashCode = (layoutScope.helpersHashCode * 1009 + styleHashCode) % 1000000007

        val modifierCompanion = Modifier
        val composerImpl = composer
        // changed and rememberedValue each consume a slot, so these calls must stay in the same
        // order on every composition. rememberedValue returns Composer.Empty on first composition.
        // A new columnButton reference rebuilds the constraints; otherwise they are reused.
        val columnButtonChanged = composerImpl.changed(columnButton)
        var columnDateConstraints = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (columnButtonChanged || columnDateConstraints === empty) {
            columnDateConstraints = SelectDateColumnButtonConstraints(columnButton)
            composerImpl.updateRememberedValue(columnDateConstraints)
        }
        val screenModifier = with(layoutScope) {
            // Ties this outer column to the columnDate reference; the test tag is added after the
            // constraints.
            modifierCompanion.constrainAs(columnDate, columnDateConstraints as ConstrainScope.() -> Unit) }.testTag(
            "select-date-screen-tag"
        )
        val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
        val horizontalAlignment = androidx.compose.ui.Alignment.Start
        // Top arrangement with Start alignment stacks children from the top, aligned to the start
        // edge. The same pair is used for every column below.
        val screenPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val screenKeyHash = composerImpl.compoundKeyHash
        val screenLocals = composerImpl.currentCompositionLocalMap
        // Resolves composed modifier elements against this composer before the node is started.
        val screenMaterialized = composerImpl.materialize(screenModifier)
        val nodeConstructor = ComposeUiNode.Constructor
        // Checked once here and reused before each node this method emits.
        val hasValidApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
        if (!hasValidApplier) {
            error("Invalid applier")
            throw NullPointerException()
        }
        // Emits the layout node and applies its measure policy, locals, key hash and modifier
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            // On first composition a new node is built with ComposeUiNode.Constructor; on
            // recomposition the existing node at this position is reused.
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        // Updater.set writes a property only while inserting or when the value differs from the
        // stored one, so unchanged policies, locals and modifiers cost nothing.
        Updater<ComposeUiNode>(composerImpl).set(screenPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(screenLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only while inserting or when it differs from the value read back,
        // so an unchanged hash costs no write.
        if (composerImpl.inserting || composerImpl.rememberedValue() != screenKeyHash) {
            composerImpl.updateRememberedValue(screenKeyHash); composerImpl.apply(screenKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composerImpl).set(screenMaterialized, setModifier)

        var dateSelectedTextState = composerImpl.rememberedValue()
        // Remembered without keys, so the initial text is computed only on first composition.
        // After that only SelectDateDateSelectedLambda changes it, so a later change to dates or
        // selectedDateIndex from elsewhere does not update it.
        if (dateSelectedTextState === empty) {
            val initialText: String
            // With no dates the text starts empty; otherwise selectedDateIndex.value must index
            // into dates, e.g. 0 for a one-date list.
            if (dates.isEmpty()) {
                initialText = ""
            } else {
                val date = dates[selectedDateIndex.value]
                initialText = context.getString(
                    StringResourceIds.schedule_full_date,
                    date.weekDay,
                    date.day,
                    date.month
                )
            }
            dateSelectedTextState = mutableStateOf(initialText, structuralEqualityPolicy())
            composerImpl.updateRememberedValue(dateSelectedTextState)
        }
        @Suppress("UNCHECKED_CAST")
        val dateSelectedText = dateSelectedTextState as MutableState<String>

        val colorsLocal = LocalColors
        // Paints the inner column with the theme's background colour in a plain rectangle.
        val contentModifier = modifierCompanion.background(
            (composerImpl.consume(colorsLocal) as Colors).background,
            RectangleShape
        )
        val contentPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val contentKeyHash = composerImpl.compoundKeyHash
        val contentLocals = composerImpl.currentCompositionLocalMap
        val contentMaterialized = composerImpl.materialize(contentModifier)
        if (!hasValidApplier) {
            error("Invalid applier")
            throw NullPointerException()
        }
        // The second column, nested in the outer one, is built with the same node sequence.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(contentPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(contentLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != contentKeyHash) {
            composerImpl.updateRememberedValue(contentKeyHash); composerImpl.apply(contentKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composerImpl).set(contentMaterialized, setModifier)

        val whenVisitTitle = ComposeStrings.stringResource(composerImpl, StringResourceIds.schedule_when_visit_property)
        val fillMaxWidth = Modifier.fillMaxWidth()
        val screenPadding = AppDimens.screenPadding
        // Padded at start and top only; later items in this column add their own padding.
        val titleModifier = fillMaxWidth.padding(start = screenPadding, top = screenPadding)
        val titleSize = AppTextSizes.titleSize
        Text(
            whenVisitTitle, titleModifier, (composerImpl.consume(colorsLocal) as Colors).onBackground, titleSize, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0, 131056
        )
        // Opened here and closed by endReplaceGroup() after the if on both paths, so the optional header
        // doesn't shift later slots.
        composerImpl.startReplaceGroup(-248748827)
        // Shown only when there are dates, reading the month and year of the selected date. An
        // empty list skips the dates[...] lookup, so no index error arises.
        if (!dates.isEmpty()) {
            val date = dates[selectedDateIndex.value]
            Text(
                "${date.month} ${date.year}",
                modifierCompanion.padding(start = screenPadding, top = screenPadding),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131068
            )
        }
        composerImpl.endReplaceGroup()
        // The selection callback is built anew on each composition rather than remembered. It
        // receives dateSelectedText, both index states and times, so a pick updates them together.
        SelectDateComposables.DateSelector(
            dates,
            selectedDateIndex.value,
            SelectDateDateSelectedLambda(
                viewModel, dates, dateSelectedText, context, selectedDateIndex, selectedTimeIndex, times
            ),
            composerImpl,
            8
        )
        Text(
            ComposeStrings.stringResource(composerImpl, StringResourceIds.schedule_hour),
            modifierCompanion.padding(start = screenPadding, top = screenPadding),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131068
        )
        // Reads the shared times list, which the date callback clears and refills, together with
        // the current time index.
        SelectDateComposables.TimeSelector(
            times,
            selectedTimeIndex.value,
            SelectDateTimeSelectedLambda(viewModel, selectedTimeIndex),
            composerImpl,
            8
        )

        val itemSpacing = AppDimens.itemSpacing
        // Positional padding is start, top, end, bottom: itemSpacing above and screenPadding on
        // the other three sides.
        val rowModifier = modifierCompanion.padding(screenPadding, itemSpacing, screenPadding, screenPadding)
        val horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start
        val verticalAlignment = androidx.compose.ui.Alignment.Top
        val rowPolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImpl, 0)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowMaterialized = composerImpl.materialize(rowModifier)
        if (!hasValidApplier) {
            error("Invalid applier")
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            composerImpl.updateRememberedValue(rowKeyHash); composerImpl.apply(rowKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)

        // Remembered keyed on the isVideoCall state object, so the toggle is rebuilt only when a
        // different state object is passed in.
        val isVideoCallChanged = composerImpl.changed(isVideoCall)
        var toggleVideoCall = composerImpl.rememberedValue()
        if (isVideoCallChanged || toggleVideoCall === empty) {
            toggleVideoCall = SelectDateVideoCallToggleLambda(isVideoCall)
            composerImpl.updateRememberedValue(toggleVideoCall)
        }
        // The click target is the inner row, so tapping the label as well as the box flips
        // isVideoCall.
        val clickableModifier = modifierCompanion.clickable(onClick = toggleVideoCall as () -> Unit)
        val clickableRowPolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImpl, 0)
        val clickableRowKeyHash = composerImpl.compoundKeyHash
        val clickableRowLocals = composerImpl.currentCompositionLocalMap
        val clickableRowMaterialized = composerImpl.materialize(clickableModifier)
        if (!hasValidApplier) {
            error("Invalid applier")
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(clickableRowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(clickableRowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != clickableRowKeyHash) {
            composerImpl.updateRememberedValue(clickableRowKeyHash); composerImpl.apply(clickableRowKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composerImpl).set(clickableRowMaterialized, setModifier)

        val checked = isVideoCall.value
        // A second remembered callback on the same key; it sets rather than flips, taking the
        // value the checkbox reports.
        val checkedStateChanged = composerImpl.changed(isVideoCall)
        var onCheckedChange = composerImpl.rememberedValue()
        if (checkedStateChanged || onCheckedChange === empty) {
            onCheckedChange = SelectDateVideoCallChangeLambda(isVideoCall)
            composerImpl.updateRememberedValue(onCheckedChange)
        }
        val onCheckedChangeCallback = onCheckedChange as Function1<*, *>
        // The checked box uses the primary colour and the checkmark the surface colour; the
        // unchecked colour is also read as primary.
        val checkedColor = (composerImpl.consume(colorsLocal) as Colors).primary
        val checkmarkColor = (composerImpl.consume(colorsLocal) as Colors).surface
        Checkbox(
            checked, onCheckedChangeCallback, null, false, null,
            CheckboxDefaults.colors(checkedColor, (composerImpl.consume(colorsLocal) as Colors).primary, checkmarkColor, composerImpl, 0, 24),
            composerImpl, 0, 28
        )
        val videoCallLabel = ComposeStrings.stringResource(composerImpl, StringResourceIds.schedule_visit_by_video_call)
        // Horizontal itemSpacing separates the label from the checkbox; VerticalAlignElement
        // centres it vertically in the row.
        val labelModifier = modifierCompanion.padding(horizontal = itemSpacing)
        val centerVertically = androidx.compose.ui.Alignment.CenterVertically
        Text(
            videoCallLabel, labelModifier.then(VerticalAlignElement(centerVertically)), 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068
        )
        // Closes, innermost first, the clickable row, the padded row and the background column.
        // The heading and fields that follow are therefore children of the outer tagged column.
        composerImpl.endNode()
        composerImpl.endNode()
        composerImpl.endNode()

        Text(
            ComposeStrings.stringResource(composerImpl, StringResourceIds.schedule_fill_in_your_details),
            modifierCompanion.padding(start = screenPadding, top = screenPadding, end = screenPadding),
            0L, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131060
        )
        composerImpl.startReplaceGroup(-2141430056)
        // The CPF field appears only when userInfo has no CPF. The replace group around it keeps
        // the slots of the phone field and button column in place either way.
        if (userInfo.cpf.length == 0) {
            // The provider is cast to ComposableResourceProviderImpl below, so any other
            // implementation throws ClassCastException here.
            val provider = transactionComposableResourceProvider
            val cpfType = ValidatorType.CPF
            val cpfModifier = (
                modifierCompanion.testTag("cpf-number-tag")).padding(start = screenPadding, top = screenPadding, end = screenPadding
            ).then(Modifier.fillMaxWidth())
            val cpfLabel = ComposeStrings.stringResource(composerImpl, StringResourceIds.transaction_cpf)
            val cpfError = ComposeStrings.stringResource(composerImpl, StringResourceIds.transaction_cpf_error)
            // cpf, shouldValidate and isCpfValid go into the field's params. shouldValidate is the
            // same object given to the phone field and set by the send button, so one press
            // affects both fields.
            val cpfParams = ValidatedTextFieldParams(
                cpfModifier, cpfType, cpf, cpfLabel, cpfError, 11, shouldValidate, isCpfValid,
                SelectDateCpfValidatorLambda.INSTANCE, SelectDateCpfNoopAction.INSTANCE
            )
            (provider as ComposableResourceProviderImpl).ValidatedTextField(cpfParams, composerImpl, 0)
        }
        composerImpl.endReplaceGroup()
        val provider = transactionComposableResourceProvider
        val phoneType = ValidatorType.PHONE_NUMBER
        // Reuses the fillMaxWidth modifier made for the title, padded at start, end and bottom.
        // Unlike the CPF field, it has no test tag and is always shown.
        val phoneModifier = fillMaxWidth.padding(start = screenPadding, end = screenPadding, bottom = screenPadding)
        val phoneLabel = ComposeStrings.stringResource(composerImpl, StringResourceIds.transaction_phone_number)
        val phoneError = ComposeStrings.stringResource(composerImpl, StringResourceIds.transaction_phone_number_error)
        val phoneParams = ValidatedTextFieldParams(
            phoneModifier, phoneType, phoneNumber, phoneLabel, phoneError, 11, shouldValidate, isPhoneNumberValid,
            SelectDatePhoneValidatorLambda.INSTANCE, SelectDatePhoneNoopAction.INSTANCE
        )
        (provider as ComposableResourceProviderImpl).ValidatedTextField(phoneParams, composerImpl, 0)
        // Closes the outer column bound to columnDate.
        composerImpl.endNode()

        val columnDateChanged = composerImpl.changed(columnDate)
        var columnButtonConstraints = composerImpl.rememberedValue()
        // Mirrors the date column's remember: the button column's constraints are rebuilt only
        // when the columnDate reference changes.
        if (columnDateChanged || columnButtonConstraints === empty) {
            columnButtonConstraints = SelectDateColumnDateConstraints(columnDate)
            composerImpl.updateRememberedValue(columnButtonConstraints)
        }
        val buttonColumnModifier = with(layoutScope) { modifierCompanion.constrainAs(columnButton, columnButtonConstraints as ConstrainScope.() -> Unit) }
        val buttonColumnPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val buttonColumnKeyHash = composerImpl.compoundKeyHash
        val buttonColumnLocals = composerImpl.currentCompositionLocalMap
        val buttonColumnMaterialized = composerImpl.materialize(buttonColumnModifier)
        if (!hasValidApplier) {
            error("Invalid applier")
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(buttonColumnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(buttonColumnLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != buttonColumnKeyHash) {
            composerImpl.updateRememberedValue(buttonColumnKeyHash); composerImpl.apply(buttonColumnKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composerImpl).set(buttonColumnMaterialized, setModifier)

        // The terms text is built with the Context from LocalContext, while its click handler uses
        // the context captured by this class.
        val annotatedText = TermsText.annotatedText(
            composerImpl.consume(LocalContext) as Context,
            composerImpl
        )
        // The click handler is built anew on each composition and looks up the annotation at the
        // tapped offset in this same annotated text.
        androidx.compose.foundation.text.ClickableText(
            annotatedText,
            modifierCompanion.padding(start = screenPadding, end = screenPadding, bottom = itemSpacing),
            null, false, 0, 0, null,
            SelectDateAnnotatedClickLambda(annotatedText, viewModel, context),
            composerImpl, 48, 124
        )
        val advanceModifier = (
            modifierCompanion.testTag("advance-button-tag")).padding(start = screenPadding, end = screenPadding, bottom = screenPadding
        )
        val sendLabel = ComposeStrings.stringResource(composerImpl, StringResourceIds.schedule_send_scheduler)
            .uppercase(Locale.ROOT)
        // The send callback clears focus, then sets shouldValidate, which both text fields above
        // receive.
        SelectDateComposables.ActionButton(
            advanceModifier,
            sendLabel,
            SelectDateSendFocusLambda(focusManager, shouldValidate),
            composerImpl,
            6
        )
        // Closes the button column, the last node opened here.
        composerImpl.endNode()
        // If the chain above changed scope.helpersHashCode during this run, onHelpersChanged is handed to SideEffect.
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs onHelpersChanged after this composition is applied, not while it is
            // still composing.
            SideEffect(onHelpersChanged, composerImpl)
        }
    }
}
