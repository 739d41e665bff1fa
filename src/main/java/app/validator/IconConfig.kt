package app.validator

/**
 * The icon a message view shows: a drawable resource and its content description.
 */
data class IconConfig(val icon: Int, val description: String?)
