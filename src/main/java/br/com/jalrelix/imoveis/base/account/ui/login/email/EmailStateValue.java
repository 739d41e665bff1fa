/*
 * Named shared EmailState instances, of which only ERROR is built with flag true.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.email;

public final class EmailStateValue extends EmailState {
    /**
     * equals is not overridden and six constants share flag false, so these states can only be
     * told apart by identity, not by value or flag.
     */
    public static final EmailStateValue IDLE = new EmailStateValue(false);
    public static final EmailStateValue LOADING = new EmailStateValue(false);
    public static final EmailStateValue ERROR = new EmailStateValue(true);
    public static final EmailStateValue SUCCESS = new EmailStateValue(false);
    public static final EmailStateValue DISABLED = new EmailStateValue(false);
    public static final EmailStateValue HIDDEN = new EmailStateValue(false);
    public static final EmailStateValue VISIBLE = new EmailStateValue(false);

    public EmailStateValue(boolean flag) {
        super(flag);
    }
}
