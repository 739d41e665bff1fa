/*
 * Reports the app version string; ServiceResourceProviderImpl returns a fixed literal.
 */
package br.com.jalrelix.imoveis.service.provider;

public interface ServiceResourceProvider {
    String getAppVersion();
}
