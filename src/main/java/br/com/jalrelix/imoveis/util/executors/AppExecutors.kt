package br.com.jalrelix.imoveis.util.executors

/**
 * Executor holder the legacy module binds (LegacyModuleFactory6); FlagValueProviderCreator
 * resolves it before handing out the shared FlagValueProvider.
 */
class AppExecutors
