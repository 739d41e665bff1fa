package br.com.jalrelix.imoveis.lgpd.ui;

/**
 * Use INSTANCE; the type alone identifies the state, so instances are interchangeable.
 */
public final class LgpdRejectState extends LgpdUiState {

  /** Singleton instance — states carry no data beyond their type. */
  public static final LgpdRejectState INSTANCE = new LgpdRejectState();
}
