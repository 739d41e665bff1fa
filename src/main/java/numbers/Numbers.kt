package numbers

/** The count, or 0 when there is none. */
fun toIntOrZero(value: Int?): Int = value ?: 0
