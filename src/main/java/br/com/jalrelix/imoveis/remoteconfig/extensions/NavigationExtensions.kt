package br.com.jalrelix.imoveis.remoteconfig.extensions

import br.com.jalrelix.imoveis.remoteconfig.RemoteConfigBase

/**
 * Runs the callback of each bottom navigation variant that the remote config values fetched so far
 * turn on ("true" or "1", as RemoteConfigSnapshot reads them); with nothing fetched yet, neither
 * runs. The two key names are chosen here: the code names no keys for them.
 */
fun RemoteConfigBase.configureNavigation(
    isMadMetricsNavigationEnabled: () -> Unit,
    isBrazeNavigationEnabled: () -> Unit,
) {
    val enabled = { key: String -> values[key] == "true" || values[key] == "1" }
    if (enabled("madmetrics_navigation_enabled")) isMadMetricsNavigationEnabled()
    if (enabled("braze_navigation_enabled")) isBrazeNavigationEnabled()
}
