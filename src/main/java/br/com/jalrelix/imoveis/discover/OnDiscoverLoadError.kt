/*
 * Destination carrying the Throwable that stopped the discover load.
 */
package br.com.jalrelix.imoveis.discover

data class OnDiscoverLoadError(val error: Throwable) : DiscoverDestination()
