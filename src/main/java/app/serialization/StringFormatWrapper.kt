package app.serialization

import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json

/**
 * Holds either instance in one field typed as StringFormat, so callers see one type.
 */
class StringFormatWrapper {
    val json: StringFormat

    constructor(json: Json) {
        this.json = json
    }

    constructor(stringFormat: StringFormat) {
        json = stringFormat
    }
}
