/*
 * Keeps one enabled flag, set once in the constructor, for the reset step values.
 */
package br.com.jalrelix.imoveis.base.account.ui.password.reset.reset;

public abstract class ResetOptionBase {

    public final boolean enabled;

    public ResetOptionBase(boolean enabled) {
        this.enabled = enabled;
    }

}
