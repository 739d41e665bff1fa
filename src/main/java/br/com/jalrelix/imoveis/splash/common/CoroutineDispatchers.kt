/*
 * Holds lazily read IO and Main dispatchers for injection.
 */
package br.com.jalrelix.imoveis.splash.common

import kotlinx.coroutines.Dispatchers

class CoroutineDispatchers {
    val io by lazy { Dispatchers.IO }
    val main by lazy { Dispatchers.Main }
}
