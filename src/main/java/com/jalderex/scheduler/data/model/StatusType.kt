/*
 * Status values for a scheduled visit: scheduled, confirmed, canceled, completed.
 */
package com.jalderex.scheduler.data.model

enum class StatusType {
    SCHEDULED,
    CONFIRMED,
    CANCELED,
    COMPLETED
}
