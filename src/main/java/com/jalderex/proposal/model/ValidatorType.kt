/*
 * Kinds of field validator: CPF, phone number, empty check, or NONE.
 */
package com.jalderex.proposal.model

enum class ValidatorType {
    CPF,
    PHONE_NUMBER,
    EMPTY,
    NONE
}
