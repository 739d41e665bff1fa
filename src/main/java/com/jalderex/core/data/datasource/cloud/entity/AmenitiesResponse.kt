package com.jalderex.core.data.datasource.cloud.entity

import com.google.gson.k_2

data class AmenitiesResponse(val amenities: k_2)
