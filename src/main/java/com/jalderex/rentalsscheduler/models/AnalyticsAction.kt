/*
 * Names the actions of the visit-scheduling flow, from opening to closing it, each carrying an
 * action string identical to its name.
 */
package com.jalderex.rentalsscheduler.models

enum class AnalyticsAction(val action: String) {
    SEND_VISIT_SCHEDULE("SEND_VISIT_SCHEDULE"),
    OPEN_SCHEDULE_VISIT("OPEN_SCHEDULE_VISIT"),
    SELECT_VISIT_DATE("SELECT_VISIT_DATE"),
    SELECT_VISIT_TIME("SELECT_VISIT_TIME"),
    FILL_DOCUMENT("FILL_DOCUMENT"),
    FILL_PHONE("FILL_PHONE"),
    CLOSE_SCHEDULE_VISIT("CLOSE_SCHEDULE_VISIT")
}
