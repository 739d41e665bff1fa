package br.com.jalrelix.imoveis.base.account.ui.register.email;

public abstract class RegisterEmailOptionBase {

    /**
     * Final field, fixed at construction and never reassigned afterwards.
     */
    public final boolean enabled;

    /**
     * Creates a new {@link RegisterEmailOptionBase} instance.
     */
    public RegisterEmailOptionBase(boolean enabled) {
        this.enabled = enabled;
    }

}
