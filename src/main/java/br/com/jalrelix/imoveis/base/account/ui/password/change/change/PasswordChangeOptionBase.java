/*
 * Keeps one enabled flag, fixed at construction, that the subclass's shared step values read.
 */
package br.com.jalrelix.imoveis.base.account.ui.password.change.change;

public abstract class PasswordChangeOptionBase {

    public final boolean enabled;

    /**
     * Creates a new {@link PasswordChangeOptionBase} instance.
     */
    public PasswordChangeOptionBase(boolean enabled) {
        this.enabled = enabled;
    }

}
