package callbacks

/** Receives a value. */
interface ValueCallback {
    fun onValue(level: Any?)
}
