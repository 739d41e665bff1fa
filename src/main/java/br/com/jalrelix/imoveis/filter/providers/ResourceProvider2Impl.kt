package br.com.jalrelix.imoveis.filter.providers

import resources.ResourceProvider2

/** The app's resources for the autocomplete suggestion list. */
class ResourceProvider2Impl : ResourceProvider2
