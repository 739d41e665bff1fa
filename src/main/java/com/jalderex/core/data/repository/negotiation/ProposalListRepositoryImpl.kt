/*
 * Wraps a caller-supplied JSON string in an OkHttp request body and forwards it to the cloud
 * repository to get the proposal list.
 */
package com.jalderex.core.data.repository.negotiation

import com.jalderex.core.data.datasource.cloud.negotiation.ProposalListCloudRepository
import com.jalderex.core.domain.entity.negotiation.ProposalListResponse
import com.jalderex.core.domain.repository.negotiation.ProposalListRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ProposalListRepositoryImpl(
    private val cloud: ProposalListCloudRepository
) : ProposalListRepository {

    /**
     * If this string failed to parse, toMediaTypeOrNull would return null and the body would be
     * sent without a content type.
     */
    private val contentType = "application/json; charset=utf-8"

    /**
     * The JSON is not validated here; it is encoded as UTF-8 and sent as is.
     */
    override suspend fun getProposalList(json: String): ProposalListResponse {
        return cloud.getProposalList(
         json.toRequestBody(contentType.toMediaTypeOrNull())
        )
    }
}
