/*
 * Validation error kinds, each holding a private string equal to its name.
 */
package com.jalderex.rentalsscheduler.models

enum class ValidationError(private val value: String){
    CPF_VALIDATION("CPF_VALIDATION"),
    PHONE_VALIDATION("PHONE_VALIDATION")
}
