package br.com.jalrelix.imoveis.commons.entity

/**
 * An advertiser account's tier: [value] is the raw tier a listing's account carries, [label] the
 * name shown for it.
 */
enum class Tier(val value: String, val label: String) {
    GOLD("GOLD", "Gold"),
    PLATINUM("PLATINUM", "Platinum"),
    DIAMOND("DIAMOND", "Diamond"),
    NONE("NO_TIER", "No tier");

    companion object {
        /** The tier value for a raw account tier, in any case; null for a tier not listed here. */
        @JvmStatic
        fun parseTier(name: String): String? = values().firstOrNull { it.value.equals(name, ignoreCase = true) }?.value
    }
}
