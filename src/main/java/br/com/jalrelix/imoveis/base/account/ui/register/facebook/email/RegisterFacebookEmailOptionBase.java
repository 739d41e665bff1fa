/*
 * Holds a single enabled flag set at construction; with no equals override, instances compare by
 * identity.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.facebook.email;

/**
 * Option of facebook register.
 */
public abstract class RegisterFacebookEmailOptionBase {

    /**
     * Option enabled.
     */
    public final boolean enabled;

    public RegisterFacebookEmailOptionBase(final boolean enabled) {
        this.enabled = enabled;
    }
}
