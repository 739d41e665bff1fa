/*
 * Empty interface: it declares no methods, so implementing it adds only the type.
 */
package br.com.jalrelix.imoveis.resultpage.providers;

public interface ResultPageProvider {
}
