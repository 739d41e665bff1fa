/*
 * Four shared instances, idle, loading, success and failure, mark the steps of account deletion;
 * the class adds no fields or equals, so callers tell them apart by reference with ==.
 */
package br.com.jalrelix.imoveis.mvvmlive.deleteaccount;

/** Status do fluxo de exclusão de conta. */
public final class DeleteAccountStatus extends DeleteAccountState {

  public static final DeleteAccountStatus idle = new DeleteAccountStatus();
  public static final DeleteAccountStatus loading = new DeleteAccountStatus();
  public static final DeleteAccountStatus success = new DeleteAccountStatus();
  public static final DeleteAccountStatus failure = new DeleteAccountStatus();
}
