/*
 * Nests ListContactedData under data, so ListContacted sits two levels below this response.
 */
package com.jalderex.core.data.datasource.cloud.entity

data class ListContactedResponse(val data : ListContactedData)
