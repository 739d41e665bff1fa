package selection

/**
 * A filter selector shown by the orchestrator: it gives its selected key/value pairs when the
 * filters are applied and resets itself when they are cleared.
 */
interface SelectionHolder {
    fun values(): Map<String, Any?>

    fun clear()

    fun previousValues(): Map<String, Any?>? = null

    fun initialValues(): Map<String, Any?>? = null

    fun selectionValues(): Map<String, Any?>? = null
}
