package br.com.jalrelix.imoveis.remoteconfig.provider;

/**
 * Marker interface with no members, so implementers add nothing.
 */
public interface RemoteConfigProvider {
}
