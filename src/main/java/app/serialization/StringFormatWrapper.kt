package app.serialization

import kotlinx.serialization.f_2
import serialformat.FormatInstance
import serialformat.StringFormatInstance

/**
 * Holds either instance in one field typed as f_2, so callers see one type.
 */
class StringFormatWrapper {
    val format: f_2

    constructor(json: FormatInstance) {
        format = json
    }

    constructor(stringFormat: StringFormatInstance) {
        format = stringFormat
    }
}
