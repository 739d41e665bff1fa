/*
 * getAppVersion returns a fixed string literal on every call, so the reported version changes only
 * when this source is edited.
 */
package br.com.jalrelix.imoveis.service;

import br.com.jalrelix.imoveis.service.provider.ServiceResourceProvider;

public final class ServiceResourceProviderImpl implements ServiceResourceProvider {
    public static final int $stable = 0;

    @Override // br.com.jalrelix.imoveis.service.provider.ServiceResourceProvider
    public String getAppVersion() {
        return "6.472.4";
    }
}
