package br.com.jalrelix.imoveis.seldavex.provider;

/**
 * Has no members, so implementing it requires no methods.
 */
public interface SeldaVexComposableResourceProvider {
}
