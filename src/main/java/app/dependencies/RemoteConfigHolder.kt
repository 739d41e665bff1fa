/*
 * Holds one RemoteConfigBase, exposed as the read-only remoteConfig property.
 */
package app.dependencies

import br.com.jalrelix.imoveis.remoteconfig.RemoteConfigBase

class RemoteConfigHolder(val remoteConfig: RemoteConfigBase)
