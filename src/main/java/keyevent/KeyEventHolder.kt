/*
 * Wraps an Android KeyEvent and delegates equality, hashing and text to it, so two holders are
 * equal exactly when their events are equal.
 */
package keyevent

import android.view.KeyEvent

class KeyEventHolder(@JvmField val nativeEvent: KeyEvent) {
    override fun equals(other: Any?): Boolean {
        return other is KeyEventHolder && this.nativeEvent == other.nativeEvent
    }

    override fun hashCode(): Int {
        return nativeEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=${nativeEvent})"
    }
}
