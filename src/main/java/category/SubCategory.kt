package category

/** An analytics event's sub category: the listing's sub type, or its unit type when it has none. */
fun buildSubCategory(unitType: String, subCategory: String?): String =
    subCategory?.takeIf { it.isNotBlank() } ?: unitType
