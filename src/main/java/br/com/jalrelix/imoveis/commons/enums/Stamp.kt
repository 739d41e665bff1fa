package br.com.jalrelix.imoveis.commons.enums

/**
 * Listing stamps: [key] is the value the back-end sends (publication type, construction status
 * or stamp tag) and [label] the text shown on the card.
 */
enum class Stamp(val key: String, val label: String) {
    FIXED_TOP("FIXED_TOP", "Destaque no topo"),
    PREMIUM("PREMIUM", "Destaque"),
    SUPER_PREMIUM("SUPER_PREMIUM", "Super destaque"),
    PLAN_ONLY("PLAN_ONLY", "Na planta"),
    UNDER_CONSTRUCTION("UNDER_CONSTRUCTION", "Em construção"),
    BUILT("BUILT", "Pronto para morar");

    val value: String get() = key
    val type: String get() = key

    fun value(): String = key
    fun label(): String = label
}
