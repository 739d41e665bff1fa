/*
 * Supplies tier display names from remote config to components. Each getter casts the provider to
 * FirebaseRemoteConfigProvider, so passing any other RemoteConfigProvider implementation throws
 * ClassCastException. A null lookup result becomes an empty string through orEmpty.
 */
package app.remoteconfig

import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import components.ComponentsResourceProvider

internal class TierNameRepository(
    val remoteConfigProvider: RemoteConfigProvider
) : ComponentsResourceProvider {

    @Suppress("SameParameterValue")
    fun getDiamondTierName(default: String?): String =
        (remoteConfigProvider as FirebaseRemoteConfigProvider).buildResult().getString(RemoteConfigKeys.RP_CARD_DIAMOND_TIER_NAME, default).orEmpty()

    @Suppress("SameParameterValue")
    fun getPlatinumTierName(default: String?): String =
        (remoteConfigProvider as FirebaseRemoteConfigProvider).buildResult().getString(RemoteConfigKeys.RP_CARD_PLATINUM_TIER_NAME, default).orEmpty()
}
