/*
 * Lists rental periods, each carrying a string equal to its name.
 */
package com.brimeria.ldp.entity.enum_

enum class LDPRentalPeriod(val value: String) {
    DAILY("DAILY"),
    WEEKLY("WEEKLY"),
    MONTHLY("MONTHLY")
}
