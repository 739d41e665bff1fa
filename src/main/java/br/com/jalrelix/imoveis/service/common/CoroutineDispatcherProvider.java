/*
 * Supplies the IO and main coroutine contexts to callers as CoroutineContext values.
 */
package br.com.jalrelix.imoveis.service.common;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineDispatcherProvider {
    CoroutineContext getIo();

    CoroutineContext getMain();
}
