package br.com.jalrelix.imoveis.remoteconfig.provider;

import kotlin.coroutines.Continuation;
import remoteconfig.RemoteConfigValues;

/**
 * The remote flags as the app reads them: the values held now, and a fetch that fills them.
 */
public interface RemoteConfigProvider {
    RemoteConfigValues buildResult();

    Object fetchData(Continuation<? super RemoteConfigValues> continuation);
}
