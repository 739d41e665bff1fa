package br.com.jalrelix.imoveis.lgpd.ui;

/** Base type of the UI states of the LGPD consent screen. */
public abstract class LgpdUiState {
}
