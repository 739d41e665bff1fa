package selection

/**
 * A filter section of the legacy filter screen: it reports its selected values and can clear them.
 */
interface SelectionHolder {
    fun values(): Map<String, Any?>

    fun clear()
}
