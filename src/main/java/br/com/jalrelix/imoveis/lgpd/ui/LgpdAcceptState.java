package br.com.jalrelix.imoveis.lgpd.ui;

/**
 * Use INSTANCE; the type alone identifies the state, so instances are interchangeable.
 */
public final class LgpdAcceptState extends LgpdUiState {

  /** Singleton instance — states carry no data beyond their type. */
  public static final LgpdAcceptState INSTANCE = new LgpdAcceptState();
}
