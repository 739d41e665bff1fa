package app.callbacks;

import br.com.jalrelix.imoveis.enums.UserState;

/**
 * Callback with a single method, so a lambda can implement it.
 */
public interface UserStateListener {

    /**
     * Receives a user state.
     *
     * @param userState the user state.
     */
    void onUserState(UserState  userState);
}
