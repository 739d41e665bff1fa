package br.com.jalrelix.imoveis.remoteconfig

/**
 * The flags read from a [RemoteConfigSnapshot]; [key] is the flag's name in Firebase Remote Config.
 */
object RemoteConfig {
    enum class Key(val key: String) {
        HOME_DISCOVER_TAB_SOURCE("home_discover_tab_source"),
        HOME_DISCOVER_TAB_VISIBLE("home_discover_tab_visible"),
        USER_SHOW_INAPP_REVIEW("user_show_inapp_review"),
        USER_MIN_PERIOD_INAPP_REVIEW("user_min_period_inapp_review");

        val value: String get() = key

        fun keyName(): String = key
    }
}
