package model

/**
 * Stand-ins for the in-app messaging SDK's display models (no registry serves the SDK): what a shown
 * message's texts, buttons and actions hold.
 */
data class TextModel(val text: String?, val hexColor: String?)

data class ButtonModel(val text: TextModel, val hexColor: String)

data class ActionModel(val actionUrl: String?, val button: ButtonModel?) {
    class Builder {
        var actionUrl: String? = null
        var button: ButtonModel? = null
    }
}
