package br.com.jalrelix.imoveis.commons.enums

/**
 * Content group of a screen-view event.
 */
enum class Group {
    SEARCH,
    PRICE_SEARCH,
    LDP,
    DETAIL,
    DISCOVER,
    ACCOUNT,
    ADVERTISE,
    DO_ANUNCIO,
    OTHERS
}
