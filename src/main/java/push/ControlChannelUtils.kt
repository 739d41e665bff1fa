package push

import org.json.JSONObject

/**
 * Reads the push module's state as reported by the Marketing Cloud SDK.
 */
object ControlChannelUtils {
    /** Runs [onEnabled] when the push state says push is enabled. */
    fun handleControlChannel(pushState: JSONObject, onEnabled: () -> Unit) {
        if (pushState.optBoolean("pushEnabled", false)) {
            onEnabled()
        }
    }
}
