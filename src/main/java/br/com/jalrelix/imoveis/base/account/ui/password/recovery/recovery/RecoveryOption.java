package br.com.jalrelix.imoveis.base.account.ui.password.recovery.recovery;

/**
 * Four shared instances, and only idle starts enabled. The public constructor still allows
 * extra instances outside this set.
 */
public final class RecoveryOption extends RecoveryOptionBase {

    public static final RecoveryOption emailInvalid = new RecoveryOption(false);
    public static final RecoveryOption idle = new RecoveryOption(true);
    public static final RecoveryOption loading = new RecoveryOption(false);
    public static final RecoveryOption success = new RecoveryOption(false);


    /**
     * Creates a new {@link RecoveryOption} instance.
     */
    public RecoveryOption(final boolean enabled) {
        super(enabled);
    }

}
