/*
 * Turns scheduling interactor results into values for the visit-scheduling UI: it groups available
 * visit datetimes into one ScheduleDate per day, returns the first existing schedule's id and
 * date, and builds a ScheduleBody from optional visit data plus user data to send. Each method
 * awaits one interactor call and maps its result. The class keeps no state besides the injected
 * interactors.
 */
package com.jalrelix.imoveis.ldp.repository

import androidx.compose.ui.text.intl.LocaleList
import app.schedule.state.ScheduleDate
import app.schedule.state.SendScheduleInfo
import com.jalderex.core.domain.entity.scheduler.Contact
import com.jalderex.core.domain.entity.scheduler.ScheduleBody
import com.jalderex.core.domain.interactor.scheduler.CancelScheduleInteractor
import com.jalderex.core.domain.interactor.scheduler.GetDatesScheduleInteractor
import com.jalderex.core.domain.interactor.scheduler.GetSchedulesInteractor
import com.jalderex.core.domain.interactor.scheduler.ScheduleInteractor
import com.jalderex.rentalsscheduler.models.ScheduleInfo
import com.jalderex.rentalsscheduler.models.UserInfo
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

@Suppress("LongParameterList")
class RentalsSchedulerRepositoryImpl(
    private val getDatesScheduleInteractor: GetDatesScheduleInteractor,
    private val getSchedulesInteractor: GetSchedulesInteractor,
    private val scheduleInteractor: ScheduleInteractor,
    val cancelScheduleInteractor: CancelScheduleInteractor,
) {

    /**
     * groupBy keeps the order in which each day first appears, so days come out in the
     * interactor's slot order. Every ScheduleDate carries all raw datetime strings of its day. For
     * example, two strings with the same calendar day but different times collapse into one entry
     * whose list holds both.
     */
    suspend fun getDates(
        accountId: String,
        advertiserId: String,
    ): List<ScheduleDate> =
        getDatesScheduleInteractor
            .execute(accountId, advertiserId)
            .dates
            // Available slots are grouped by calendar day
            .groupBy { datetime ->
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                // The day key comes from the string's own offset, with no conversion to the device
                // zone. A malformed string makes parse throw and fails the whole call.
                val date = OffsetDateTime.parse(datetime)
                formatter.format(date)
            }.map {
                // Every string in a group shares the same yyyy-MM-dd, so the first one stands for
                // the day in all the display fields.
                val date = OffsetDateTime.parse(it.value.first())

                val dayOfMonth = DateTimeFormatter.ofPattern("dd").format(date)
                // Day and month names use the formatter's default locale. Only the uppercasing
                // uses the first LocaleList locale, which must exist or [0] throws.
                val fullDayOfWeek = DateTimeFormatter.ofPattern("EEEE").format(date)
                val shortDayOfWeek = DateTimeFormatter
                    .ofPattern("EEE")
                    .format(date)
                    .uppercase(LocaleList.current.localeList[0].platformLocale)
                val fullMonth = DateTimeFormatter.ofPattern("MMMM").format(date)
                val month = DateTimeFormatter.ofPattern("MM").format(date)
                val year = date.year.toString()

                ScheduleDate(dayOfMonth, fullMonth, month, year, fullDayOfWeek, shortDayOfWeek, it.value)
            }

    /**
     * Uses only the first result and returns its id as a string with its date. An empty result
     * list yields null.
     */
    suspend fun getSchedules(accountId: String): Pair<String, String>? =
        getSchedulesInteractor.execute(accountId).results.let { it ->
            if (it.isNotEmpty()) {
                it.first().leadId
                Pair(it.first().id.toString(), it.first().date)
            } else {
                null
            }
        }

    /**
     * A null scheduleInfo is not rejected. The contact and the body are filled with empty strings
     * and false, and the request is still sent.
     */
    suspend fun sendScheduler(scheduleInfo: ScheduleInfo?, userInfo: UserInfo): SendScheduleInfo {
        val contact =
            scheduleInfo?.let {
                // CPF and phone come from userInfo, while email and name come from scheduleInfo.
                // The document type is the fixed literal "CPF".
                Contact(userInfo.cpf, "CPF", it.email, it.name, userInfo.phoneNumber)
            } ?: let {
                Contact("", "", "", "", "")
            }

        val schedule = scheduleInfo?.let {
            ScheduleBody(
                accountId = it.accountId,
                advertiserId = it.advertiserId,
                externalId = it.externalId,
                contact = contact,
                date = scheduleInfo.date ?: "",
                listingId = scheduleInfo.listingId,
                origin = scheduleInfo.origin,
                listingOrigin = scheduleInfo.listingOrigin,
                transactionType = scheduleInfo.transactionType,
                videoCall = scheduleInfo.isVisitByVideoCall
            )
        } ?: let {
            ScheduleBody("", "", "", contact, "", origin = "", listingId = "", listingOrigin = "", transactionType = "", videoCall = false)
        }

        val result = scheduleInteractor.execute(schedule)
        // Pairs the display fields of the request with the id the interactor returned. A null
        // scheduleInfo gives an empty date and address and false for video call.
        return SendScheduleInfo(scheduleInfo?.date ?: "", scheduleInfo?.address ?: "", scheduleInfo?.isVisitByVideoCall ?: false, result.id)
    }
}
