package br.com.jalrelix.imoveis.base.account.ui.register.email;

/**
 * Eight shared instances, and only loading starts enabled. There is no equals override, so
 * comparisons against these constants are by reference.
 */
public final class RegisterEmailOption extends RegisterEmailOptionBase {

    public static final RegisterEmailOption emailAlreadyExists = new RegisterEmailOption(false);
    public static final RegisterEmailOption emailInvalid = new RegisterEmailOption(false);
    public static final RegisterEmailOption loading = new RegisterEmailOption(true);
    public static final RegisterEmailOption loginSuccess = new RegisterEmailOption(false);
    public static final RegisterEmailOption nameInvalid = new RegisterEmailOption(false);
    public static final RegisterEmailOption stepSix = new RegisterEmailOption(false);
    public static final RegisterEmailOption passwordInvalid = new RegisterEmailOption(false);
    public static final RegisterEmailOption signUpSuccess = new RegisterEmailOption(false);

    /**
     * Creates a new {@link RegisterEmailOption} instance.
     */
    public RegisterEmailOption(final boolean enabled) {
        super(enabled);
    }

}
