package format

/**
 * The values as one text for the listing page: "3" for one value, "1 e 2" for two and "1, 2 e 3"
 * for more, the last two joined by the word [conjunction] gives (its language's "and"). Empty for
 * no values.
 */
fun join(values: List<*>?, conjunction: () -> String): String {
    val texts = values.orEmpty().map { it.toString() }
    return when (texts.size) {
        0 -> ""
        1 -> texts[0]
        else -> texts.dropLast(1).joinToString(", ") + " " + conjunction() + " " + texts.last()
    }
}
