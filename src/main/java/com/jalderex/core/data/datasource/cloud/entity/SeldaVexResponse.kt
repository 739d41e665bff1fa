package com.jalderex.core.data.datasource.cloud.entity

import com.jalderex.core.domain.entity.seldavex.SeldaVexData

import com.google.gson.annotations.SerializedName

/**
 * Tagged SerializedName("site"), like fixedTop in ListingsResponse; the field is non-nullable.
 */
data class SeldaVexResponse(
    @field:SerializedName("site")
    val seldaVexData: SeldaVexData
)
