/*
 * Holds the fixed set of shared step values for changing a password, each with the enabled flag
 * kept by the base class. Only stepTwo is created enabled, and the rest start disabled.
 */
package br.com.jalrelix.imoveis.base.account.ui.password.change.change;

public final class PasswordChangeOption extends PasswordChangeOptionBase {

    public static final PasswordChangeOption stepOne = new PasswordChangeOption(false);
    /**
     * With no equals override here or in the base, code that compares against these constants
     * matches by reference, so a new instance built with the same flag is not equal to any of
     * them.
     */
    public static final PasswordChangeOption stepTwo = new PasswordChangeOption(true);
    public static final PasswordChangeOption stepThree = new PasswordChangeOption(false);
    public static final PasswordChangeOption stepFour = new PasswordChangeOption(false);
    public static final PasswordChangeOption stepFive = new PasswordChangeOption(false);
    public static final PasswordChangeOption stepSix = new PasswordChangeOption(false);
    public static final PasswordChangeOption stepSeven = new PasswordChangeOption(false);

    /**
     * Creates a new {@link PasswordChangeOption} instance.
     */
    public PasswordChangeOption(final boolean enabled) {
        super(enabled);
    }

}
