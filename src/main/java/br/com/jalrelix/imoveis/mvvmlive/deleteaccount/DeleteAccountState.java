package br.com.jalrelix.imoveis.mvvmlive.deleteaccount;

/** Estados possíveis do fluxo. */
public abstract class DeleteAccountState {}
