/*
 * Contacted listings response, where Gson maps the JSON contacted key to contactedList.
 */
package com.jalderex.core.data.datasource.cloud.entity

import com.google.gson.annotations.SerializedName

data class ListContacted(@SerializedName("contacted") val contactedList: List<ListingListContactedResponse>)
