/*
 * Named states for the email entry step of social-profile registration. Of the seven constants
 * only SUCCESS has enabled set to true, so the other six are told apart solely by reference
 * identity, since the base class does not override equals.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.facebook.email;

public final class RegisterFacebookEmailOption extends RegisterFacebookEmailOptionBase {

    public static final RegisterFacebookEmailOption PENDING = new RegisterFacebookEmailOption(false);
    public static final RegisterFacebookEmailOption LOADING = new RegisterFacebookEmailOption(false);
    public static final RegisterFacebookEmailOption FAILED = new RegisterFacebookEmailOption(false);
    public static final RegisterFacebookEmailOption SUCCESS = new RegisterFacebookEmailOption(true);
    public static final RegisterFacebookEmailOption IDLE = new RegisterFacebookEmailOption(false);
    public static final RegisterFacebookEmailOption CANCELLED = new RegisterFacebookEmailOption(false);
    public static final RegisterFacebookEmailOption EMAIL_NOT_VERIFIED = new RegisterFacebookEmailOption(false);

    public RegisterFacebookEmailOption(final boolean enabled) {
        super(enabled);
    }
}
