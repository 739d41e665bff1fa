package slider

/**
 * Value sliders place their thumbs on indices of the list of allowed values, not on the values.
 */
object DimensUnits {
    /**
     * The position of [value] in [values], or [default] when the value is unset or not one of them.
     */
    fun indexOfValue(value: Int?, values: List<Int>, default: Int): Float {
        val index = values.indexOf(value)
        return (if (index >= 0) index else default).toFloat()
    }
}
