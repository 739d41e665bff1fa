package parsing

/** Reads a filter value stored as comma separated numbers ("1,2,3") into a list of numbers. */
object FilterValueParser {

    /** Parts that are not whole numbers are left out, so "2,x" gives [2]. */
    fun toList(value: String): List<Int> = value.split(",").mapNotNull { it.trim().toIntOrNull() }
}
