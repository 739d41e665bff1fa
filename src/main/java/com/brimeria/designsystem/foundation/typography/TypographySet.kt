/*
 * Pairs a primary and a secondary font family and builds one Typography for each at construction;
 * equality, hashing and the string form use both families and both Typography objects.
 */
package com.brimeria.designsystem.foundation.typography

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.font.FontFamily

@Stable
class TypographySet(
    val primaryFontFamily: FontFamily,
    val secondaryFontFamily: FontFamily,
) {
    val primary = Typography(primaryFontFamily)
    val secondary = Typography(secondaryFontFamily)

    companion object {
        // A single Throwable created when the companion first loads, so its stack trace records
        // that point rather than where it is thrown.
        val notProvided: Throwable = Throwable(message = "Typography not provided.")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypographySet) return false

        if (primaryFontFamily != other.primaryFontFamily) return false
        if (secondaryFontFamily != other.secondaryFontFamily) return false
        // Typography equality compares only its font family, so once the families above match,
        // these checks also pass.
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false

        return true
    }

    override fun hashCode(): Int {
        var result = primaryFontFamily.hashCode()
        // Example: family hashes 1 and 2 give 31*1+2 = 33 before the two Typography hashes are
        // folded in.
        result = 31 * result + secondaryFontFamily.hashCode()
        result = 31 * result + primary.hashCode()
        result = 31 * result + secondary.hashCode()
        return result
    }

    override fun toString(): String = "TypographySet(primaryFontFamily=$primaryFontFamily, secondaryFontFamily=$secondaryFontFamily, primary=$primary, secondary=$secondary)"
}
