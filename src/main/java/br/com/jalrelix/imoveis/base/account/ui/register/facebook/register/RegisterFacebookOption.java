/*
 * Constant options for the social registration entry; only ENABLED is true, and DISABLED and
 * HIDDEN, both false, are distinguishable only by reference.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.facebook.register;

public final class RegisterFacebookOption extends RegisterFacebookOptionBase {

    public static final RegisterFacebookOption ENABLED = new RegisterFacebookOption(true);
    public static final RegisterFacebookOption DISABLED = new RegisterFacebookOption(false);
    public static final RegisterFacebookOption HIDDEN = new RegisterFacebookOption(false);

    public RegisterFacebookOption(final boolean enabled) {
        super(enabled);
    }
}
