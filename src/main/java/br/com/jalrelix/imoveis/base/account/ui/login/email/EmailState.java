/*
 * Base type holding one boolean, fixed when the instance is built.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.email;

public abstract class EmailState {
    public final boolean flag;

    public EmailState(boolean flag) {
        this.flag = flag;
    }
}
