package com.jalderex.core.data.datasource.cloud.entity

import com.jalderex.core.domain.entity.seldavex.SeldaVexData

import li.b_2

/**
 * Tagged b_2("site"), like fixedTop in ListingsResponse; the field is non-nullable.
 */
data class SeldaVexResponse(
    @field:b_2("site")
    val seldaVexData: SeldaVexData
)
