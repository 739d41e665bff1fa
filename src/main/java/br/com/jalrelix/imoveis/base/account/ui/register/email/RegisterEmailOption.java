package br.com.jalrelix.imoveis.base.account.ui.register.email;

/**
 * Eight shared instances, and only stepThree starts enabled. There is no equals override, so
 * comparisons against these constants are by reference.
 */
public final class RegisterEmailOption extends RegisterEmailOptionBase {

    public static final RegisterEmailOption stepOne = new RegisterEmailOption(false);
    public static final RegisterEmailOption stepTwo = new RegisterEmailOption(false);
    public static final RegisterEmailOption stepThree = new RegisterEmailOption(true);
    public static final RegisterEmailOption stepFour = new RegisterEmailOption(false);
    public static final RegisterEmailOption stepFive = new RegisterEmailOption(false);
    public static final RegisterEmailOption stepSix = new RegisterEmailOption(false);
    public static final RegisterEmailOption stepSeven = new RegisterEmailOption(false);
    public static final RegisterEmailOption stepEight = new RegisterEmailOption(false);

    /**
     * Creates a new {@link RegisterEmailOption} instance.
     */
    public RegisterEmailOption(final boolean enabled) {
        super(enabled);
    }

}
