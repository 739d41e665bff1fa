/*
 * Destination carrying the loaded recommenders, whose element type is unchecked.
 */
package br.com.jalrelix.imoveis.discover

data class OnDiscoverLoaded(val recommenders: List<*>) : DiscoverDestination()
