package formatting

/**
 * A value as the tracking events carry it: without spaces ("[APARTMENT, HOME]" becomes
 * "[APARTMENT,HOME]").
 */
fun formatTrackingValue(value: String): String = value.replace(" ", "")
