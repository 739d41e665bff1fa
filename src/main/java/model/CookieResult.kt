package model

import com.jalderex.core.domain.entity.filters.FilterParams

/**
 * The url and filters read from an instant app cookie.
 */
data class CookieResult(val url: String, val filterParams: FilterParams?)
