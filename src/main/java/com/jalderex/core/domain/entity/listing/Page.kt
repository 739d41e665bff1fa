/*
 * Pairs the URI pagination data with link info from the cloud entity layer.
 */
package com.jalderex.core.domain.entity.listing

import com.jalderex.core.data.datasource.cloud.entity.LinkInfo

data class Page(
    val uriPagination: UriPagination,
    val link: LinkInfo
)
