package br.com.jalrelix.imoveis.service.common;

import kotlin.coroutines.h_2;

/**
 * Gives callers both the io and main dispatchers through one interface.
 */
public interface CoroutineDispatcherProvider {
    h_2 getIo();

    h_2 getMain();
}
