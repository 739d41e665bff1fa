/*
 * Wraps the imported RemoteConfigProvider, exposed unchanged as the public property provider.
 */
package remoteconfig

import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider

class RemoteConfigRepository(val provider: RemoteConfigProvider)
