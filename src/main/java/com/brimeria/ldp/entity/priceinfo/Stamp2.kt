/*
 * Holds a stamp's text, color and optional icon resource, with hand-written equality, hashing and
 * text form.
 */
package com.brimeria.ldp.entity.priceinfo

import androidx.compose.ui.graphics.Color

class Stamp2(
    val stampText: String,
    val stampColor: Color,
    val stampIcon: Int?
) {
    val stampAction = {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stamp2) return false

        if (stampText != other.stampText) return false
        if (stampColor != other.stampColor) return false
        if (stampIcon != other.stampIcon) return false
        // The action takes part in equality, so two stamps match only when their action objects
        // are equal too.
        if (stampAction != other.stampAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stampText.hashCode()
        result = 31 * result + stampColor.hashCode()
        // A null icon hashes as 0, the same as an icon id of 0, so only equals tells the two
        // apart.
        result = 31 * result + (stampIcon ?: 0)
        result = 31 * result + stampAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "Stamp(stampText=$stampText, stampColor=$stampColor, stampIcon=$stampIcon, stampAction=$stampAction)"
    }
}
