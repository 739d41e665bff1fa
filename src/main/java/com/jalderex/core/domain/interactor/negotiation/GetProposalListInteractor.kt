/*
 * Loads a page of proposals by filling paging values into a query template read from a file and
 * sending it to the repository. The response is returned only when both it and its
 * conciergeFindNegotiation data are non-null. Every failure except cancellation leaves as a
 * negotiation exception.
 */
package com.jalderex.core.domain.interactor.negotiation

import com.jalderex.core.domain.entity.negotiation.ProposalListResponse
import com.jalderex.core.domain.entity.negotiation.exception.NegotiationGenericException
import com.jalderex.core.domain.entity.negotiation.exception.NegotiationHttpException
import com.jalderex.core.domain.entity.negotiation.exception.NegotiationIOException
import com.jalderex.core.domain.ext.readFile
import com.jalderex.core.domain.repository.negotiation.ProposalListRepository
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class GetProposalListInteractor(
    private val proposalListRepository: ProposalListRepository
) {

    suspend fun execute(from: Int, size: Int): ProposalListResponse {
        // The placeholders are replaced as plain text, so from = 20 and size = 10 put 20 and 10 in
        // their places.
        val proposalQuery = readFile("conciergeFindNegotiation.json")
            .replace("fromValue", from.toString())
            .replace("sizeValue", size.toString())

        return try {
            val returnObject = proposalListRepository.getProposalList(proposalQuery)
            // A null at either level throws NegotiationGenericException, and the catch below
            // rewraps it with the same message.
            returnObject?.let {
                returnObject.data?.conciergeFindNegotiation?.let {
                    returnObject
                } ?: throw NegotiationGenericException("Response is null")
            } ?: throw NegotiationGenericException("Response is null")
        } catch (e: Throwable) {
            // Cancellation is rethrown unchanged so that coroutine cancellation still propagates.
            when (e) {
                is CancellationException -> throw e
                is HttpException -> throw NegotiationHttpException(e.message)
                is IOException -> throw NegotiationIOException((e.message))
                else -> throw NegotiationGenericException(e.message)
            }
        }
    }
}
