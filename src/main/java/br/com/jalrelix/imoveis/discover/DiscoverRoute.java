/*
 * The discover route, a single shared instance of the discover destination.
 */
package br.com.jalrelix.imoveis.discover;

public final class DiscoverRoute extends DiscoverDestination {
    public static final DiscoverRoute INSTANCE = new DiscoverRoute();
}
