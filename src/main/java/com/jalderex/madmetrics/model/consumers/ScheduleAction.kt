package com.jalderex.madmetrics.model.consumers

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class ScheduleAction {
    SEND_VISIT_SCHEDULE,
    OPEN_SCHEDULE_VISIT,
    SELECT_VISIT_DATE,
    SELECT_VISIT_TIME,
    FILL_DOCUMENT,
    FILL_PHONE,
    CLOSE_SCHEDULE_VISIT;

    val value: String get() = name
}
