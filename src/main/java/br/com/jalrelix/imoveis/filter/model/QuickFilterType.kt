package br.com.jalrelix.imoveis.filter.model

/** The quick filters shown as chips above the results. */
enum class QuickFilterType {
    QUICK_AMENITIES,
    LIVING_SPACES,
    PRICE,
    AREA
}
