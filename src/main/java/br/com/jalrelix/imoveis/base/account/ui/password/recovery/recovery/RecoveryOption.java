package br.com.jalrelix.imoveis.base.account.ui.password.recovery.recovery;

/**
 * Four shared instances, and only stepTwo starts enabled. The public constructor still allows
 * extra instances outside this set.
 */
public final class RecoveryOption extends RecoveryOptionBase {

    public static final RecoveryOption stepOne = new RecoveryOption(false);
    public static final RecoveryOption stepTwo = new RecoveryOption(true);
    public static final RecoveryOption stepThree = new RecoveryOption(false);
    public static final RecoveryOption stepFour = new RecoveryOption(false);


    /**
     * Creates a new {@link RecoveryOption} instance.
     */
    public RecoveryOption(final boolean enabled) {
        super(enabled);
    }

}
