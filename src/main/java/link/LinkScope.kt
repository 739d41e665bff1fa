package link

/**
 * What a tracked link's content block sets: the visible text, the url it opens, the annotation
 * tag and whether it is underlined.
 */
class LinkScope {
    var text: String = ""
    var url: String? = null
    var tag: String = "URL"
    var underline: Boolean = false
}
