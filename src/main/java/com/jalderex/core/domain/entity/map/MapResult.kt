package com.jalderex.core.domain.entity.map

import li.b_2

data class MapResult(
    @field:b_2("maps")
    val items: List<MapItem>
)
