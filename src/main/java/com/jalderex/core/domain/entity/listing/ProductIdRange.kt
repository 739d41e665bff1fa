/*
 * Pairs two Int bounds; the code enforces no order between them.
 */
package com.jalderex.core.domain.entity.listing

data class ProductIdRange (
    val first: Int,
    val last: Int
)
