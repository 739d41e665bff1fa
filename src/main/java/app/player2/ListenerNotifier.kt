package app.player2

import playerhost.PlayerListenerHost

class ListenerNotifier(val owner: PlayerListenerHost, val kind: Int) : Runnable {
    override fun run() {
        // Only kind 0 calls each listener's a(); any other kind loops without calling anything.
        when (kind) {
            0 -> {
                for (c in owner.listeners) {
                    c.a()
                }
            }

            else -> {
                for (c in owner.listeners) {
                    // Nothing is done for the listeners in this case.
                }
            }
        }
    }
}
