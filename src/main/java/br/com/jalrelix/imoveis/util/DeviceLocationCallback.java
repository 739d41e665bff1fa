/*
 * Implements LocationHandler while holding one LocalizacaoDispositivo reference, fixed at
 * construction, and adds no methods of its own.
 */
package br.com.jalrelix.imoveis.util;

import location.LocationHandler;

public final class DeviceLocationCallback implements LocationHandler {

    public final LocalizacaoDispositivo localizacaoDispositivo;

    public DeviceLocationCallback(LocalizacaoDispositivo localizacaoDispositivo) {
        this.localizacaoDispositivo = localizacaoDispositivo;
    }

}
