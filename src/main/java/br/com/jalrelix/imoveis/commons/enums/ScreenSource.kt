/*
 * Ties each screen a lead or listing view can start from to the analytics page category reported
 * for it; several sources report one category.
 */
package br.com.jalrelix.imoveis.commons.enums

import com.jalderex.madmetrics.model.common.PageCategory

/**
 * Screen a lead or listing view started from.
 */
enum class ScreenSource(private val pageCategory: PageCategory) {
    RESULT_PAGE(PageCategory.RESULT_PAGE),
    LISTING_DETAIL_PAGE(PageCategory.LISTING_DETAIL_PAGE),
    DEVELOPMENT_DETAIL_PAGE(PageCategory.DEVELOPMENT_DETAIL_PAGE),
    SUGGESTIONS_PAGE(PageCategory.SUGGESTIONS_PAGE),
    /**
     * The four map sources differ here but are all reported as the map page.
     */
    MAP_BANNER(PageCategory.MAP_PAGE),
    MAP_BEFORE_DETAIL(PageCategory.MAP_PAGE),
    MAP_CLUSTER(PageCategory.MAP_PAGE),
    MAP_HIGHLIGHT(PageCategory.MAP_PAGE),
    FILTER(PageCategory.FILTER_PAGE),
    LISTING_CONTACT(PageCategory.LISTING_DETAIL_PAGE),
    NONE(PageCategory.NONE);

    fun toPageCategory(): PageCategory = pageCategory
}
