package filterdata

import br.com.jalrelix.imoveis.filter.repository.FilterRepository
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider

/**
 * The FilterRepository that DiModules.dataModule() binds, built with the app's remote config.
 */
class FilterRepositoryImpl(val remoteConfigProvider: RemoteConfigProvider) : FilterRepository
