package br.com.jalrelix.imoveis.base.account.ui.password.recovery.recovery;

public abstract class RecoveryOptionBase {

    /**
     * Final field, fixed at construction and never reassigned afterwards.
     */
    public final boolean enabled;

    /**
     * Creates a new {@link RecoveryOptionBase} instance.
     */
    public RecoveryOptionBase(boolean enabled) {
        this.enabled = enabled;
    }

}
