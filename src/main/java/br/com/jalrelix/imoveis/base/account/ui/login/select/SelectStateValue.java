/*
 * Shared named SelectState instances; only LOADING carries flag true, while IDLE, LOGGED_IN and
 * SUCCESS carry false and differ only by identity.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select;

public final class SelectStateValue extends SelectState {
    public static final SelectStateValue IDLE = new SelectStateValue(false);
    public static final SelectStateValue LOADING = new SelectStateValue(true);
    public static final SelectStateValue LOGGED_IN = new SelectStateValue(false);
    public static final SelectStateValue SUCCESS = new SelectStateValue(false);

    public SelectStateValue(boolean flag) {
        super(flag);
    }
}
