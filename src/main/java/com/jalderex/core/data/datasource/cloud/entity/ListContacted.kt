package com.jalderex.core.data.datasource.cloud.entity

import li.b_2

internal data class ListContacted(@b_2("contacted") val contactedList: List<ListingListContactedResponse>)
