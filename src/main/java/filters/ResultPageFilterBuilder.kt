package filters

import com.jalderex.core.domain.entity.filters.FilterParams

/**
 * The result page's query for one page (1-based, 24 listings a page) on top of the saved filter
 * params, with 3 developments and 3 super-premium entries and the fields of the onboarding's first
 * search (so a filter rebuilt from a link asks for its sections too); one fixed top slot and grouped
 * (deduplicated) listings only when asked.
 */
object ResultPageFilterBuilder {
    private const val PAGE_SIZE = 24
    private const val INCLUDE_FIELDS =
        "search(result(listings(account,link,listing,medias,trustScore,accountStats,children)),totalCount),page,fullUriFragments,developments,superPremium,topoFixo"

    fun buildFilter(filterParams: FilterParams, page: Int, fixedTop: Boolean, enableGroup: Boolean): FilterParams.Builder =
        FilterParams.Builder(filterParams)
            .withCategoryPage("RESULT")
            .withPage(page)
            .withFrom((page - 1).coerceAtLeast(0) * PAGE_SIZE)
            .withSize(PAGE_SIZE)
            .withDevelopmentsSize(3)
            .withSuperPremiumSize(3)
            .withCityWiseStreet()
            .withIncludeFields(INCLUDE_FIELDS)
            .apply {
                if (fixedTop) withFixedTopSize(1)
                if (enableGroup) withDeduplication()
            }
}
