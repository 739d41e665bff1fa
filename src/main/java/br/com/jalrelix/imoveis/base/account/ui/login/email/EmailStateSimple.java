/*
 * EmailState subclass whose shared DEFAULT instance carries flag false.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.email;

public final class EmailStateSimple extends EmailState {
    public static final EmailStateSimple DEFAULT = new EmailStateSimple(false);

    public EmailStateSimple(boolean flag) {
        super(flag);
    }
}
