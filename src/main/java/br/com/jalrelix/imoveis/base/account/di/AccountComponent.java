/*
 * Declares an interface with no members.
 */
package br.com.jalrelix.imoveis.base.account.di;

public interface AccountComponent {}
