package com.jalderex.madmetrics.model.consumers

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class ScheduleError {
    CPF_VALIDATION,
    PHONE_VALIDATION;

    val value: String get() = name
}
