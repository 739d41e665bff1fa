/*
 * Constant display options for the email success screen, each a separate instance; only ENABLED
 * carries true, so DEFAULT, DISABLED and HIDDEN differ only by identity.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email.success;

public final class EmailSuccessOption extends EmailSuccessOptionBase {

    public static final EmailSuccessOption DEFAULT = new EmailSuccessOption(false);
    public static final EmailSuccessOption ENABLED = new EmailSuccessOption(true);
    public static final EmailSuccessOption DISABLED = new EmailSuccessOption(false);
    public static final EmailSuccessOption HIDDEN = new EmailSuccessOption(false);

    public EmailSuccessOption(final boolean enabled) {
        super(enabled);
    }
}
