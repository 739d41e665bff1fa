package br.com.jalrelix.imoveis.remoteconfig;

import java.util.LinkedHashMap;

import functions.Function1;

/**
 * values is a LinkedHashMap, so entries keep the order they were put.
 */
public abstract class RemoteConfigBase {

    public final LinkedHashMap values = new LinkedHashMap();

    public abstract void putDefault(final Function1 key, final Function1 value);
}
