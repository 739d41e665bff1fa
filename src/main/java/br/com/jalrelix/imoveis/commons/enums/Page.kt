package br.com.jalrelix.imoveis.commons.enums

/**
 * Screens sent as the page name of screen-view events.
 */
enum class Page(val pageName: String) {
    RESULT_PAGE("result_page"),
    LISTING_DETAIL_PAGE("listing_detail_page"),
    FAVORITES("favorites"),
    DISCOVER("discover"),
    ADVERTISE_HOME("advertise_home"),
    FILTER("filter");

    fun toPageName(): String = pageName
}
