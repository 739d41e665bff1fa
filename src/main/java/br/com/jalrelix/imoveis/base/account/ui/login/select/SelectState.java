/*
 * Base type holding one boolean, fixed when the instance is built.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select;

public abstract class SelectState {
    public final boolean flag;

    public SelectState(boolean flag) {
        this.flag = flag;
    }
}
