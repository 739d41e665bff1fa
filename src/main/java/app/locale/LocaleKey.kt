/*
 * Wraps a Locale so that equality, hashing and toString all use its BCP 47 language tag. Locales
 * that give the same tag therefore match as map keys.
 */
package app.locale

import java.util.Locale

class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?) = when {
        other == null -> false
        other !is LocaleKey -> false
        this === other -> true
        else -> locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString() = locale.toLanguageTag()
}
