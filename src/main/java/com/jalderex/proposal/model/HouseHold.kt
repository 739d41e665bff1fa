/*
 * Household options, each paired with a capitalized Portuguese word as its value.
 */
package com.jalderex.proposal.model

enum class HouseHold(val value: String) {
    FAMILY("Família"),
    FRIENDS("Amigos"),
    ALONE("Sozinho")
}
