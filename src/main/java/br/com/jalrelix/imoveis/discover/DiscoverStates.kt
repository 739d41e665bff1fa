package br.com.jalrelix.imoveis.discover

/**
 * Destination shown while the user and the recommendations load.
 */
object Loading : DiscoverDestination()

/**
 * Destination for a recommendations answer with no recommender in it.
 */
object Empty : DiscoverDestination()
