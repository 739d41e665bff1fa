package extensions

/** True only for a non-null true. */
fun Boolean?.isTrue(): Boolean = this == true

/** A null Boolean counts as false. */
fun Boolean?.orFalse(): Boolean = this ?: false
