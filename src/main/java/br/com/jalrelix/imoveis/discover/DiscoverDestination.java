/*
 * Base type for destinations of the discover screen's navigation.
 */
package br.com.jalrelix.imoveis.discover;

public abstract class DiscoverDestination {
}
