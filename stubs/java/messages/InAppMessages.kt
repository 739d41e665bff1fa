package messages

/**
 * Stand-ins for the in-app messaging SDK's campaign message parts (no registry serves the SDK): a
 * text, a button and an action as a message carries them; an absent string is empty.
 */
data class TextMessage(private val text: String = "", private val hexColor: String = "") {
    fun text() = text
    fun hexColor() = hexColor
}

data class ButtonMessage(private val text: TextMessage? = null, private val hexColor: String = "") {
    fun hasText() = text != null
    fun text() = text ?: TextMessage()
    fun hexColor() = hexColor

    companion object {
        private val DEFAULT = ButtonMessage()

        @JvmStatic
        fun defaultInstance() = DEFAULT
    }
}

data class ActionMessage(private val actionUrl: String = "") {
    fun actionUrl() = actionUrl
}
