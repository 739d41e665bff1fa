package br.com.jalrelix.imoveis.commons.enums

/**
 * Category and category id sent with screen views.
 */
enum class MainCategory(val value: String) {
    MAIN_CATEGORY("imoveis"),
    MAIN_CATEGORY_ID("1");

    fun toMadMetricsCategory(): String = value
}
