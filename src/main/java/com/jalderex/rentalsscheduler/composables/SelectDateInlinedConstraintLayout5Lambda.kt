package com.jalderex.rentalsscheduler.composables

import android.content.Context
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.j1
import androidx.compose.foundation.layout.n1_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material.s_2
import androidx.compose.material.v_2
import androidx.compose.material.w_2
import androidx.compose.material.x2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w0_2
import androidx.compose.ui.focus.g_2
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.n_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.z_2
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.l_2
import androidx.constraintlayout.compose.p_2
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
 * Content of the select-date ConstraintLayout: two references chained vertically, the date column
 * and the button column. Nodes are emitted by hand, so every start below must be matched by a
 * close, in the same order.
 */
class SelectDateInlinedConstraintLayout5Lambda(
    private val contentTracker: MutableState<Unit>,
    private val scope: i_2,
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
    private val focusManager: g_2
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal 2 only when no input is reported changed; only then
        // may the whole body be skipped.
        if ((changed and 3) == 2) {
            val skippingComposer = composer as o_2
            if (skippingComposer.H()) {
                skippingComposer.W()
                return
            }
        }
        contentTracker.value = Unit
        // Value of scope.b before any helper is declared; it is compared at the end to decide
        // whether onHelpersChanged runs.
        val helpersHashCode = scope.b
        scope.e()
        val layoutScope = scope
        val refsScope = layoutScope.d().a as i_2
        // Creation order fixes the two references: the date column first, the button column
        // second.
        val columnDate = refsScope.c()
        val columnButton = refsScope.c()

        // Vertical chain holding the date column and the button column
        val chainElements = arrayOf<l_2>(columnDate, columnButton)
        val chainStyle = androidx.constraintlayout.compose.b_2.b
        // The post-increment gives the chain its own id and moves d on, so a later helper can't
        // reuse it.
        val chainReference = p_2(layoutScope.d++)
        val containsArray: JsonContainer = JsonArray(CharArray(0))
        // Ids go into "contains" in array order, which is the top-to-bottom order of the chain.
        for (index in 0 until 2) {
            val reference = chainElements[index]
            reference.b.get(kotlin.jvm.internal.j_2.a(androidx.constraintlayout.compose.a_2::class.java).b())
            containsArray.add(JsonString.from(reference.a().toString()))
        }
        val styleArray: JsonContainer = JsonArray(CharArray(0))
        styleArray.add(JsonString.from("spread_inside"))
        // A style with no bias falls back to 0.5, the midpoint.
        val bias = chainStyle.a as Float?
        styleArray.add(JsonNumber(bias ?: 0.5f))
        val chainObject = layoutScope.a(chainReference)
        val typeValue: JsonElement = JsonString("vChain".toCharArray())
        // Start 0 and end 5 span the six characters of "vChain".
        typeValue.start = 0L
        typeValue.setEnd(5)
        chainObject.put("type", typeValue)
        chainObject.put("contains", containsArray)
        chainObject.put("style", styleArray)
        // Folds the chain into the helpers hash as b = (b * 1009 + x) mod 1000000007: first 17,
        // then each element, then the style. From b = 0 with an element hash of 5: 17, then 17 *
        // 1009 + 5 = 17158. A change in the elements, their order or the style changes b.
        layoutScope.b = (layoutScope.b * 1009 + 17) % 1000000007
        for (index in 0 until 2) {
            val hashCode = chainElements[index].hashCode()
            layoutScope.b = (layoutScope.b * 1009 + hashCode) % 1000000007
        }
        val styleHashCode = chainStyle.hashCode()
        layoutScope.b = (layoutScope.b * 1009 + styleHashCode) % 1000000007

        val modifierCompanion = n_2.b
        val composerImpl = composer as o_2
        // The constraints lambda is kept across runs and rebuilt only when columnButton changes or
        // the slot is still empty, since it captures columnButton.
        val columnButtonChanged = composerImpl.h(columnButton)
        var columnDateConstraints = composerImpl.R()
        val empty = k_2.a
        if (columnButtonChanged || columnDateConstraints === empty) {
            columnDateConstraints = SelectDateColumnButtonConstraints(columnButton)
            composerImpl.m0(columnDateConstraints)
        }
        val screenModifier = z_2.E(
            i_2.b(modifierCompanion, columnDate, columnDateConstraints as Function1<*, *>),
            "select-date-screen-tag"
        )
        val verticalArrangement = androidx.compose.foundation.layout.j_2.c
        val horizontalAlignment = androidx.compose.ui.b_2.p
        val screenPolicy = t_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val screenKeyHash = composerImpl.P
        val screenLocals = composerImpl.o()
        val screenMaterialized = androidx.compose.ui.a_2.d(composerImpl, screenModifier)
        val nodeConstructor = androidx.compose.ui.node.g_2.b
        // Every node below repeats this check. With any other applier, composition stops with an
        // exception before a node is started.
        val hasValidApplier = composerImpl.a is androidx.compose.runtime.e_2
        if (!hasValidApplier) {
            q_2.R()
            throw NullPointerException()
        }
        // Emits the layout node and applies its measure policy, locals, key hash and modifier
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g_2.g
        q_2.f0(composerImpl, screenPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.g_2.f
        q_2.f0(composerImpl, screenLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.g_2.j
        // The key hash is written only on the O path or when it differs from the value read back,
        // so an unchanged hash costs no write.
        if (composerImpl.O || composerImpl.R() != screenKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.y(screenKeyHash, composerImpl, screenKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.g_2.d
        q_2.f0(composerImpl, screenMaterialized, setModifier)

        // Computed only while the slot is empty, so the text comes from the first selected date.
        // After that, only SelectDateDateSelectedLambda changes it. With no dates it starts as "".
        var dateSelectedTextState = composerImpl.R()
        if (dateSelectedTextState === empty) {
            val initialText: String
            if (dates.isEmpty()) {
                initialText = ""
            } else {
                // selectedDateIndex.value must be within dates here; an out-of-range value throws.
                val date = dates[selectedDateIndex.value]
                initialText = context.getString(
                    StringResourceIds.schedule_full_date,
                    date.weekDay,
                    date.day,
                    date.month
                )
            }
            dateSelectedTextState = q_2.W(initialText, w0_2.i)
            composerImpl.m0(dateSelectedTextState)
        }
        @Suppress("UNCHECKED_CAST")
        val dateSelectedText = dateSelectedTextState as MutableState<String>

        val colorsLocal = w_2.a
        val contentModifier = androidx.compose.foundation.d_2.f(
            modifierCompanion,
            (composerImpl.m(colorsLocal) as v_2).a(),
            d0_2.a
        )
        val contentPolicy = t_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val contentKeyHash = composerImpl.P
        val contentLocals = composerImpl.o()
        val contentMaterialized = androidx.compose.ui.a_2.d(composerImpl, contentModifier)
        if (!hasValidApplier) {
            q_2.R()
            throw NullPointerException()
        }
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        q_2.f0(composerImpl, contentPolicy, setMeasurePolicy)
        q_2.f0(composerImpl, contentLocals, setLocals)
        if (composerImpl.O || composerImpl.R() != contentKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.y(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
        }
        q_2.f0(composerImpl, contentMaterialized, setModifier)

        val whenVisitTitle = ComposeStrings.stringResource(composerImpl, StringResourceIds.schedule_when_visit_property)
        val fillMaxWidth = n1_2.a
        val screenPadding = AppDimens.screenPadding
        val titleModifier = androidx.compose.foundation.layout.b_2.y(fillMaxWidth, screenPadding, screenPadding, 0.0f, 0.0f, 12)
        val titleSize = AppTextSizes.titleSize
        x2_2.b(
            whenVisitTitle, titleModifier, (composerImpl.m(colorsLocal) as v_2).e(), titleSize, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0, 131056
        )
        // Opened here and closed by u(false) after the if on both paths, so the optional header
        // doesn't shift later slots.
        composerImpl.d0(-248748827)
        if (!dates.isEmpty()) {
            // Same index precondition as the remembered text above.
            val date = dates[selectedDateIndex.value]
            x2_2.b(
                "${date.month} ${date.year}",
                androidx.compose.foundation.layout.b_2.y(modifierCompanion, screenPadding, screenPadding, 0.0f, 0.0f, 12),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131068
            )
        }
        composerImpl.u(false)
        // Choosing a date also resets the time index to 0 and refills times in place.
        SelectDateComposables.DateSelector(
            dates,
            selectedDateIndex.value,
            SelectDateDateSelectedLambda(
                viewModel, dates, dateSelectedText, context, selectedDateIndex, selectedTimeIndex, times
            ),
            composerImpl,
            8
        )
        x2_2.b(
            ComposeStrings.stringResource(composerImpl, StringResourceIds.schedule_hour),
            androidx.compose.foundation.layout.b_2.y(modifierCompanion, screenPadding, screenPadding, 0.0f, 0.0f, 12),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131068
        )
        // times is the same list the date callback refills, so the options follow the selected
        // date.
        SelectDateComposables.TimeSelector(
            times,
            selectedTimeIndex.value,
            SelectDateTimeSelectedLambda(viewModel, selectedTimeIndex),
            composerImpl,
            8
        )

        val itemSpacing = AppDimens.itemSpacing
        val rowModifier = androidx.compose.foundation.layout.b_2.x(modifierCompanion, screenPadding, itemSpacing, screenPadding, screenPadding)
        val horizontalArrangement = androidx.compose.foundation.layout.j_2.a
        val verticalAlignment = androidx.compose.ui.b_2.m
        val rowPolicy = j1.b(horizontalArrangement, verticalAlignment, composerImpl, 0)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.o()
        val rowMaterialized = androidx.compose.ui.a_2.d(composerImpl, rowModifier)
        if (!hasValidApplier) {
            q_2.R()
            throw NullPointerException()
        }
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        q_2.f0(composerImpl, rowPolicy, setMeasurePolicy)
        q_2.f0(composerImpl, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.R() != rowKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.y(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        q_2.f0(composerImpl, rowMaterialized, setModifier)

        // Cached like the constraints lambda: rebuilt only when isVideoCall changes or the slot is
        // empty.
        val isVideoCallChanged = composerImpl.h(isVideoCall)
        var toggleVideoCall = composerImpl.R()
        if (isVideoCallChanged || toggleVideoCall === empty) {
            toggleVideoCall = SelectDateVideoCallToggleLambda(isVideoCall)
            composerImpl.m0(toggleVideoCall)
        }
        // Clicking anywhere on the row inverts isVideoCall, while the checkbox sets the value it
        // reports.
        val clickableModifier = androidx.compose.foundation.d_2.l(modifierCompanion, false, null, toggleVideoCall as Function0<*>, 7)
        val clickableRowPolicy = j1.b(horizontalArrangement, verticalAlignment, composerImpl, 0)
        val clickableRowKeyHash = composerImpl.P
        val clickableRowLocals = composerImpl.o()
        val clickableRowMaterialized = androidx.compose.ui.a_2.d(composerImpl, clickableModifier)
        if (!hasValidApplier) {
            q_2.R()
            throw NullPointerException()
        }
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        q_2.f0(composerImpl, clickableRowPolicy, setMeasurePolicy)
        q_2.f0(composerImpl, clickableRowLocals, setLocals)
        if (composerImpl.O || composerImpl.R() != clickableRowKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.y(clickableRowKeyHash, composerImpl, clickableRowKeyHash, setKeyHash)
        }
        q_2.f0(composerImpl, clickableRowMaterialized, setModifier)

        val checked = isVideoCall.value
        val checkedStateChanged = composerImpl.h(isVideoCall)
        var onCheckedChange = composerImpl.R()
        if (checkedStateChanged || onCheckedChange === empty) {
            onCheckedChange = SelectDateVideoCallChangeLambda(isVideoCall)
            composerImpl.m0(onCheckedChange)
        }
        val onCheckedChangeCallback = onCheckedChange as Function1<*, *>
        val checkedColor = (composerImpl.m(colorsLocal) as v_2).f()
        val checkmarkColor = (composerImpl.m(colorsLocal) as v_2).h()
        s_2.a(
            checked, onCheckedChangeCallback, null, false, null,
            androidx.compose.material.f_2.v(checkedColor, (composerImpl.m(colorsLocal) as v_2).f(), checkmarkColor, composerImpl, 0, 24),
            composerImpl, 0, 28
        )
        val videoCallLabel = ComposeStrings.stringResource(composerImpl, StringResourceIds.schedule_visit_by_video_call)
        val labelModifier = androidx.compose.foundation.layout.b_2.w(modifierCompanion, itemSpacing, 0.0f, 2)
        val centerVertically = androidx.compose.ui.b_2.n
        x2_2.b(
            videoCallLabel, labelModifier.j(VerticalAlignElement(centerVertically)), 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068
        )
        // Closes, in order, the clickable row, the outer row and the content column. The screen
        // column stays open for the detail fields.
        composerImpl.u(true)
        composerImpl.u(true)
        composerImpl.u(true)

        x2_2.b(
            ComposeStrings.stringResource(composerImpl, StringResourceIds.schedule_fill_in_your_details),
            androidx.compose.foundation.layout.b_2.y(modifierCompanion, screenPadding, screenPadding, screenPadding, 0.0f, 8),
            0L, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131060
        )
        composerImpl.d0(-2141430056)
        // The CPF field is shown only when userInfo has no CPF. The surrounding group keeps slots
        // aligned either way.
        if (userInfo.cpf.length == 0) {
            val provider = transactionComposableResourceProvider
            val cpfType = ValidatorType.CPF
            val cpfModifier = androidx.compose.foundation.layout.b_2.y(
                z_2.E(modifierCompanion, "cpf-number-tag"), screenPadding, screenPadding, screenPadding, 0.0f, 8
            ).j(n1_2.c)
            val cpfLabel = ComposeStrings.stringResource(composerImpl, StringResourceIds.transaction_cpf)
            val cpfError = ComposeStrings.stringResource(composerImpl, StringResourceIds.transaction_cpf_error)
            // shouldValidate is shared by both fields, so one press of the send button turns on
            // validation for each.
            val cpfParams = ValidatedTextFieldParams(
                cpfModifier, cpfType, cpf, cpfLabel, cpfError, 11, shouldValidate, isCpfValid,
                SelectDateCpfValidatorLambda.INSTANCE, SelectDateCpfNoopAction.INSTANCE
            )
            (provider as ComposableResourceProviderImpl).ValidatedTextField(cpfParams, composerImpl, 0)
        }
        composerImpl.u(false)
        val provider = transactionComposableResourceProvider
        val phoneType = ValidatorType.PHONE_NUMBER
        val phoneModifier = androidx.compose.foundation.layout.b_2.y(fillMaxWidth, screenPadding, 0.0f, screenPadding, screenPadding, 2)
        val phoneLabel = ComposeStrings.stringResource(composerImpl, StringResourceIds.transaction_phone_number)
        val phoneError = ComposeStrings.stringResource(composerImpl, StringResourceIds.transaction_phone_number_error)
        val phoneParams = ValidatedTextFieldParams(
            phoneModifier, phoneType, phoneNumber, phoneLabel, phoneError, 11, shouldValidate, isPhoneNumberValid,
            SelectDatePhoneValidatorLambda.INSTANCE, SelectDatePhoneNoopAction.INSTANCE
        )
        (provider as ComposableResourceProviderImpl).ValidatedTextField(phoneParams, composerImpl, 0)
        // Closes the screen column. The button column below is a separate node, constrained
        // against columnDate.
        composerImpl.u(true)

        // Keyed on columnDate because the lambda links the button column to columnDate.g.
        val columnDateChanged = composerImpl.h(columnDate)
        var columnButtonConstraints = composerImpl.R()
        if (columnDateChanged || columnButtonConstraints === empty) {
            columnButtonConstraints = SelectDateColumnDateConstraints(columnDate)
            composerImpl.m0(columnButtonConstraints)
        }
        val buttonColumnModifier = i_2.b(modifierCompanion, columnButton, columnButtonConstraints as Function1<*, *>)
        val buttonColumnPolicy = t_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val buttonColumnKeyHash = composerImpl.P
        val buttonColumnLocals = composerImpl.o()
        val buttonColumnMaterialized = androidx.compose.ui.a_2.d(composerImpl, buttonColumnModifier)
        if (!hasValidApplier) {
            q_2.R()
            throw NullPointerException()
        }
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        q_2.f0(composerImpl, buttonColumnPolicy, setMeasurePolicy)
        q_2.f0(composerImpl, buttonColumnLocals, setLocals)
        if (composerImpl.O || composerImpl.R() != buttonColumnKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.y(buttonColumnKeyHash, composerImpl, buttonColumnKeyHash, setKeyHash)
        }
        q_2.f0(composerImpl, buttonColumnMaterialized, setModifier)

        // The Context comes from the composition local here, while the click handler uses the
        // captured context.
        val annotatedText = TermsText.annotatedText(
            composerImpl.m(AndroidCompositionLocals_androidKt.b) as Context,
            composerImpl
        )
        androidx.compose.foundation.text.e_2.c(
            annotatedText,
            androidx.compose.foundation.layout.b_2.y(modifierCompanion, screenPadding, 0.0f, screenPadding, itemSpacing, 2),
            null, false, 0, 0, null,
            SelectDateAnnotatedClickLambda(annotatedText, viewModel, context),
            composerImpl, 48, 124
        )
        val advanceModifier = androidx.compose.foundation.layout.b_2.y(
            z_2.E(modifierCompanion, "advance-button-tag"), screenPadding, 0.0f, screenPadding, screenPadding, 2
        )
        // Locale.ROOT keeps the result independent of the device locale; for example, Turkish
        // rules would map i to İ.
        val sendLabel = ComposeStrings.stringResource(composerImpl, StringResourceIds.schedule_send_scheduler)
            .uppercase(Locale.ROOT)
        SelectDateComposables.ActionButton(
            advanceModifier,
            sendLabel,
            SelectDateSendFocusLambda(focusManager, shouldValidate),
            composerImpl,
            6
        )
        composerImpl.u(true)
        // If the chain above changed scope.b during this run, onHelpersChanged is handed to q_2.j.
        if (scope.b != helpersHashCode) {
            q_2.j(onHelpersChanged, composerImpl)
        }
    }
}
