/*
 * Final class with no members of its own that only implements ResourceProvider.
 */
package br.com.jalrelix.imoveis.filter.providers;

import resources.ResourceProvider;

public final class FilterProviderImpl implements
        ResourceProvider
{}
