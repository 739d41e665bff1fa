/*
 * Holds the fixed set of shared step values for resetting a password. Each carries the base
 * class's enabled flag, and only stepOne starts enabled.
 */
package br.com.jalrelix.imoveis.base.account.ui.password.reset.reset;

public final class ResetOption extends ResetOptionBase {

    /**
     * Instances have no equals override, so checks against these constants only match the same
     * object.
     */
    public static final ResetOption stepOne = new ResetOption(true);
    public static final ResetOption stepTwo = new ResetOption(false);
    public static final ResetOption stepThree = new ResetOption(false);
    public static final ResetOption stepFour = new ResetOption(false);
    public static final ResetOption stepFive = new ResetOption(false);

    /**
     * Creates a new {@link ResetOption} instance.
     */
    public ResetOption(final boolean enabled) {
        super(enabled);
    }

}
