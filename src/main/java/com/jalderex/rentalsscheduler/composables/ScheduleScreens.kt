/*
 * Builds the Compose screens of a visit-scheduling flow and picks which one to show from the view
 * model's observed state. ScheduleNavHost maps each state to one of four views: a loading spinner,
 * an error screen, the booked-visit summary or the date picker. SelectDate keeps its own
 * remembered state for the chosen date and time indices, the edited cpf and phone number, and the
 * terms checkbox. It hands these to the view model only after the send button raises a one-shot
 * flag. DateList and TimesList turn list positions into selection callbacks through DayItem and
 * TimeItem, and each time string is parsed as an offset date-time wherever it is shown.
 */
package com.jalderex.rentalsscheduler.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.jalderex.rentalsscheduler.models.AnalyticsAction
import com.jalderex.rentalsscheduler.models.ScheduleInfo
import com.jalderex.rentalsscheduler.models.UserInfo
import com.jalderex.rentalsscheduler.ui.RentalsSchedulerViewModel
import com.jalderex.rentalsscheduler.ui.theme.AppDimens
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import app.resources.DrawableIds
import app.resources.StringResourceIds
import app.schedule.state.GoToSchedulerInfo
import app.schedule.state.GoToSelectDateScreen
import app.schedule.state.ScheduleDate
import app.schedule.state.ScheduleError2 as ScheduleError
import app.schedule.state.ScheduleSuccess
import app.schedule.state.ScheduleDisabled as ScheduleLoading
import app.schedule.state.ScheduleHidden as ScheduleNoData
import app.schedule.state.SendScheduleInfo

/**
 * Displays the available dates in a horizontally scrolling list and reports the clicked index.
 */
@Composable
fun DateList(
    dates: List<ScheduleDate>,
    selectedIndex: Int,
    onClick: (Int) -> Unit
) {
    // Each day sits in a lazily composed row, so only the visible items are composed, and the same
    // list padding is used outside the row, inside its content and between items.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppDimens.listPadding),
        contentPadding = PaddingValues(horizontal = AppDimens.listPadding),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.listPadding)
    ) {
        // The list position, not the ScheduleDate, goes back to the caller. An item is highlighted
        // only when its position equals selectedIndex, so a selectedIndex outside 0 until
        // dates.size highlights nothing.
        itemsIndexed(dates) { index, date ->
            DayItem(date = date, onClick = { onClick(index) }, isSelected = index == selectedIndex)
        }
    }
}

/**
 * Displays a loading screen indicating that the application is processing a request.
 */
@Composable
fun LoadingScreen() {
    // The box fills the screen with the theme background, so nothing behind it shows while the
    // spinner sits centred.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background)
    ) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * A single row of the schedule info screen: an icon, a label and its value.
 */
@Composable
fun ScheduleInfoItem(
    iconRes: Int,
    contentDescriptionRes: Int,
    labelRes: Int,
    value: String
) {
    // The icon sits on the left, with the label stacked over its bold value on the right, and the
    // icon and both texts share the same horizontal padding.
    Row(
        modifier = Modifier
            .padding(top = AppDimens.itemPadding)
    ) {
        // iconRes and contentDescriptionRes must be valid drawable and string resource ids, since
        // both are looked up at composition time.
        Image(
            painter = painterResource(iconRes),
            contentDescription = stringResource(contentDescriptionRes),
            modifier = Modifier.padding(horizontal = AppDimens.itemPadding)
        )
        Column {
            Text(
                text = stringResource(labelRes),
                modifier = Modifier
                    .padding(horizontal = AppDimens.itemPadding),
                fontSize = 16.sp
            )
            Text(
                text = value,
                modifier = Modifier
                    .padding(horizontal = AppDimens.itemPadding),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Renders the scheduling info screen.
 */
@Composable
fun ScheduleInfoScreen(
    info: SendScheduleInfo,
    onCancel: (SendScheduleInfo) -> Unit
) {
    // When this is true the screen only shows an existing visit. The confirmation icon, the
    // success headline and the divider are all left out, and the info-mode text replaces the
    // scheduled-mode text.
    val isVisitInfoMode = info.isViewInfoMode

    // The box layers two children: the content column drawn from the top, and the cancel button
    // pinned to the bottom centre over it.
    Box(
        modifier = Modifier
            .testTag("schedule-info-screen-tag")
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background)
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (!isVisitInfoMode) {
                    Image(
                        painter = painterResource(DrawableIds.ic_confirm),
                        contentDescription = stringResource(StringResourceIds.schedule_content_description_successfully),
                        modifier = Modifier.padding(top = AppDimens.dividerPadding)
                    )
                    Text(
                        text = stringResource(StringResourceIds.schedule_successfully_schedule),
                        modifier = Modifier.padding(AppDimens.itemPadding),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                }

                Text(
                    text = stringResource(
                        id = if (isVisitInfoMode) StringResourceIds.schedule_visit_info_mode
                        else StringResourceIds.schedule_visit_scheduled_mode
                    ),
                    modifier = Modifier.padding(AppDimens.itemPadding),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }

            if (!isVisitInfoMode) {
                Divider(
                    modifier = Modifier
                        .padding(horizontal = AppDimens.itemPadding, vertical = AppDimens.dividerPadding),
                    color = Color.Gray, thickness = 1.dp
                )
            }

            // info.date must be a full ISO offset date-time string, because OffsetDateTime.parse
            // throws on anything else. It is parsed here for day, month and year, and parsed again
            // below for the hour.
            ScheduleInfoItem(
                iconRes = DrawableIds.ic_calendar,
                contentDescriptionRes = StringResourceIds.schedule_content_description_date,
                labelRes = StringResourceIds.schedule_content_date,
                value = OffsetDateTime.parse(info.date).format(
                    DateTimeFormatter.ofPattern("dd/MM/yyyy")
                )
            )

            // This uses the same parse as above but keeps only hours and minutes in 24-hour form,
            // so a time part of 09:05 shows zero-padded as 09:05 and 14:30 as 14:30.
            ScheduleInfoItem(
                iconRes = DrawableIds.ic_hour,
                contentDescriptionRes = StringResourceIds.schedule_content_description_hour,
                labelRes = StringResourceIds.schedule_content_hour,
                value = OffsetDateTime.parse(info.date).format(
                    DateTimeFormatter.ofPattern("HH:mm")
                )
            )

            ScheduleInfoItem(
                iconRes = DrawableIds.transaction_ic_map,
                contentDescriptionRes = StringResourceIds.schedule_content_description_address,
                labelRes = StringResourceIds.schedule_content_address,
                value = info.address
            )
        }

        // The whole SendScheduleInfo is handed back, so the caller picks what it needs;
        // ScheduleNavHost uses only its id.
        OutlinedButton(
            onClick = { onCancel(info) },
            modifier = Modifier
                .padding(
                    start = AppDimens.dividerPadding,
                    end = AppDimens.dividerPadding,
                    bottom = AppDimens.itemPadding
                )
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            shape = RoundedCornerShape(10),
            border = BorderStroke(2.dp, MaterialTheme.colors.primary)
        ) {
            Text(text = stringResource(StringResourceIds.schedule_cancel_schedule))
        }
    }
}

/**
 * Renders the screen that matches the current schedule state of the view model.
 */
@Composable
fun ScheduleNavHost(
    rentalsSchedulerViewModel: RentalsSchedulerViewModel,
    info: ScheduleInfo?,
    finishScheduleFlow: () -> Unit
) {
    // observeAsState starts from the LiveData's current value, which may be null before anything
    // is posted, and a null or any unlisted state falls to the empty else branch and draws
    // nothing.
    val state = rentalsSchedulerViewModel.state.observeAsState()
    // Both failure branches send the user back through finishScheduleFlow. The error branch also
    // matches the single ScheduleSuccess instance named there, compared by equality rather than by
    // type, so other ScheduleSuccess values are not caught by it. On the info screen, cancelling
    // forwards only the visit id to the view model.
    when (val value = state.value) {
        is ScheduleLoading -> LoadingScreen()

        is GoToSchedulerInfo -> ScheduleInfoScreen(value.info) { rentalsSchedulerViewModel.cancel(it.id) }

        is GoToSelectDateScreen -> {
            // This runs in an effect keyed on the state, so it fires once per state change, not on
            // every recomposition of this branch.
            LaunchedEffect(value) {
                rentalsSchedulerViewModel.sendAnalyticEvent(AnalyticsAction.OPEN_SCHEDULE_VISIT.action)
            }
            // The ScheduleInfo passed into the host goes to the date picker unchanged, while the
            // dates and user details come from the current state.
            SelectDate(
                dates = value.schedulerDate,
                userInfo = value.userInfo,
                info = info,
                viewModel = rentalsSchedulerViewModel
            )
        }

        is ScheduleNoData -> ErrorScreen(
            title = stringResource(id = StringResourceIds.transaction_schedule_no_has_data_title),
            subtitle = stringResource(id = StringResourceIds.transaction_schedule_no_has_data_subtitle),
            textButton = stringResource(id = StringResourceIds.schedule_go_back),
            onClick = { finishScheduleFlow() }
        )

        is ScheduleError, ScheduleSuccess.ALTERNATE_INSTANCE -> ErrorScreen(
            title = stringResource(id = StringResourceIds.transaction_schedule_error_title),
            subtitle = stringResource(id = StringResourceIds.transaction_schedule_error_subtitle),
            textButton = stringResource(id = StringResourceIds.schedule_go_back),
            onClick = { finishScheduleFlow() }
        )

        else -> {}
    }
}

/**
 * Renders the date and time selection screen using the viewmodel.
 */
@Composable
fun SelectDate(
    dates: List<ScheduleDate>,
    userInfo: UserInfo,
    info: ScheduleInfo?,
    viewModel: RentalsSchedulerViewModel
) {
    // The scroll state is remembered, so the scroll position survives the recompositions caused by
    // each keystroke in the text fields.
    val scrollState = rememberScrollState()
    // Both indices start at the first entry. They are not keyed on dates, so a new dates list
    // keeps whatever indices were last chosen.
    var selectedDateIndex by remember { mutableStateOf(0) }
    var selectedTimeIndex by remember { mutableStateOf(0) }

    // The button raises this flag and the check after the layout reads it. The send therefore
    // happens during the recomposition the click triggers, not inside the click handler.
    var sent by remember { mutableStateOf(false) }
    // The fields take the user's stored cpf and phone number only on first composition, so a later
    // userInfo with other values does not refill them.
    var cpf by remember { mutableStateOf(userInfo.cpf) }
    // This is tri-state: null until the first click, then whether both fields held non-blank text
    // at that click. While it is null, the send check below does nothing and sent stays raised.
    val sendEnabled = remember { mutableStateOf<Boolean?>(null) }
    var phoneNumber by remember { mutableStateOf(userInfo.phoneNumber) }
    // This holds the checkbox value, which starts unchecked, so the terms must be ticked before
    // anything is sent.
    val isAcceptTerms = remember { mutableStateOf<Boolean?>(false) }
    var isChecked by remember { mutableStateOf(false) }

    // The send button uses this to take focus off the text fields before the request is built.
    val focusManager = LocalFocusManager.current

    // Times of the selected date, or an empty list when the index is out of range
    val times = dates.getOrNull(selectedDateIndex)?.times?.toMutableStateList() ?: mutableListOf()

    // The whole layout scrolls vertically as one unit, so the fields and the button stay reachable
    // on short screens.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(color = MaterialTheme.colors.background)
    ) {
        Column {
            DateList(
                dates = dates,
                selectedIndex = selectedDateIndex,
                onClick = {
                    selectedDateIndex = it
                    selectedTimeIndex = 0
                }
            )

            // times is rebuilt from dates[selectedDateIndex] on every composition, so the row
            // follows the date just picked, while the highlight follows selectedTimeIndex.
            TimesList(
                times = times,
                selectedIndex = selectedTimeIndex,
                onItemSelected = { selectedTimeIndex = it }
            )

            // Each edit replaces cpf whole. At send time only blankness is checked, and no format
            // check is made here.
            OutlinedTextField(
                value = cpf,
                onValueChange = { cpf = it },
                label = { Text(text = stringResource(StringResourceIds.transaction_cpf)) },
                modifier = Modifier.fillMaxWidth().padding(AppDimens.itemPadding),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            // This field works like the cpf field, but shows the phone keyboard.
            OutlinedTextField(
                value = phoneNumber,
                onValueChange = { phoneNumber = it },
                label = { Text(text = stringResource(StringResourceIds.transaction_phone_number)) },
                modifier = Modifier.fillMaxWidth().padding(AppDimens.itemPadding),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                // The box shows as checked only when the value is exactly true.
                Checkbox(
                    checked = isAcceptTerms.value == true,
                    onCheckedChange = { isAcceptTerms.value = it }
                )
                Text(text = stringResource(StringResourceIds.schedule_you_accepted))
            }

            // The click computes sendEnabled from the fields as they stand at that moment and
            // raises sent, and the request itself is built in the check below. For example, a
            // filled cpf with a blank phone gives false, so nothing is sent and sent drops back to
            // false.
            SendButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringResourceIds.schedule_send_scheduler),
                onClick = {
                    focusManager.clearFocus()
                    sendEnabled.value = cpf.isNotBlank() && phoneNumber.isNotBlank()
                    sent = true
                }
            )
        }
    }

    // A click on the send button is handled here once, then the request flag is reset
    if (sent) {
        // After any click both values are non-null: sendEnabled was just assigned, and
        // isAcceptTerms only ever receives checkbox Booleans. So this branch runs and sent is
        // cleared in the same pass.
        if (sendEnabled.value != null && isAcceptTerms.value != null) {
            // With filled fields but the terms unticked, nothing is sent; the user must tick the
            // box and press the button again.
            if (sendEnabled.value == true && isAcceptTerms.value == true) {
                // Both indices are used directly, so they must be in range when the request is
                // built. Choosing another date resets selectedTimeIndex to 0. When info is
                // null, scheduleInfo is null and is still passed on.
                val scheduleInfo = info?.copy(
                    date = dates[selectedDateIndex].times[selectedTimeIndex],
                    isVisitByVideoCall = isChecked
                )

                // email and isAcceptTerms are copied from the incoming userInfo, while the
                // checkbox state travels as the last argument, and in this branch both trailing
                // arguments are true.
                viewModel.onSendSchedulerClicked(
                    scheduleInfo,
                    UserInfo(
                        phoneNumber = phoneNumber,
                        cpf = cpf,
                        isAcceptTerms = userInfo.isAcceptTerms,
                        email = userInfo.email
                    ),
                    sendEnabled.value == true,
                    isAcceptTerms.value == true
                )
            }

            // Clearing the flag ends this pass; with sent left true, every later recomposition
            // would reach the send again.
            sent = false
        }
    }
}

/**
 * This draws a 44dp-high button in the theme's secondary colour. The caller's modifier comes
 * first, then full width and the fixed height are applied on top of it.
 */
@Composable
fun SendButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(44.dp),
        shape = RoundedCornerShape(5),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.secondary
        )
    ) {
        Text(text = text)
    }
}

/**
 * This mirrors DateList for time strings: it reports the tapped position and highlights the item
 * whose position equals selectedIndex.
 */
@Composable
fun TimesList(times: List<String>, selectedIndex: Int, onItemSelected: (Int) -> Unit) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppDimens.listPadding),
        contentPadding = PaddingValues(horizontal =  AppDimens.listPadding),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.listPadding)
    ) {
        // Each time string must parse as an offset date-time, because TimeItem formats it for
        // display.
        itemsIndexed(times) { index, time ->
            TimeItem(
                time = time,
                onClick = { onItemSelected(index) },
                isSelected = index == selectedIndex
            )
        }
    }
}

/**
 * This draws one date as a 72dp square, and selection swaps the primary and background colours
 * between the tile and its text.
 */
@Composable
fun DayItem(
    date: ScheduleDate,
    onClick: () -> Unit,
    isSelected: Boolean
) {
    // clickable comes after size and background, so the whole tile takes taps.
    Box(
        modifier = Modifier
            .size(72.dp)
            .clip(RectangleShape)
            .background(
                color = if (isSelected) MaterialTheme.colors.primary else MaterialTheme.colors.background,
                shape = RoundedCornerShape(5)
            )
            .clickable { onClick() }
    ) {
        Column(
            modifier = Modifier
                .testTag("item-list-date-tag")
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weekday and day are shown exactly as ScheduleDate supplies them, with no
            // formatting done here.
            Text(
                text = date.dayOfWeekInitialFirstThreeChars,
                color = if (isSelected) MaterialTheme.colors.background else MaterialTheme.colors.primary,
                fontSize = 16.sp
            )
            Text(
                text = date.day,
                color = if (isSelected) MaterialTheme.colors.background else MaterialTheme.colors.primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * This draws a 72 by 36dp tile for one time, with the same colour swap as DayItem.
 */
@Composable
fun TimeItem(
    time: String,
    onClick: () -> Unit,
    isSelected: Boolean
) {
    Box(
        modifier = Modifier
            .testTag("item-list-time-tag")
            .size(width = 72.dp, height = 36.dp)
            .clip(RectangleShape)
            .background(
                color = if (isSelected) MaterialTheme.colors.primary else MaterialTheme.colors.background,
                shape = RoundedCornerShape(5)
            )
            .clickable { onClick() }
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The full string is parsed on each composition, and only the hour and minute in the
            // string's own offset are shown.
            Text(
                text = OffsetDateTime.parse(time).format(DateTimeFormatter.ofPattern("HH:mm")),
                color = if (isSelected) MaterialTheme.colors.background else MaterialTheme.colors.primary,
                fontSize = 16.sp
            )
        }
    }
}
