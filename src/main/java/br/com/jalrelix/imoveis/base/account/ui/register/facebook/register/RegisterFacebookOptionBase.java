/*
 * Wraps one immutable enabled flag; without an equals override, instances compare by object
 * identity.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.facebook.register;

/**
 * Option of facebook register.
 */
public abstract class RegisterFacebookOptionBase {

    /**
     * Option enabled.
     */
    public final boolean enabled;

    public RegisterFacebookOptionBase(final boolean enabled) {
        this.enabled = enabled;
    }
}
