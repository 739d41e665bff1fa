package session

import br.com.jalrelix.imoveis.enums.UserState

/** A screen told when the user logs in or out, so it can reload what depends on the user. */
interface UserStateListener {
    fun onUserStateChanged(state: UserState)
}
