package br.com.jalrelix.imoveis.base.account.ui.register.email.success;

/**
 * Option for email success.
 */
public abstract class EmailSuccessOptionBase {

    /**
     * Option enabled.
     */
    public final boolean enabled;

    /**
     * Fixed here. The public final field cannot change after construction.
     */
    public EmailSuccessOptionBase(final boolean enabled) {
        this.enabled = enabled;
    }
}
