/*
 * Builds the contact request for one listing (Lead) or for several listings (LeadBatch) from the
 * same LeadParams. It fetches a client id on each call and returns the matching interactor's Flow.
 * Both paths map the business type and phone the same way and send a fixed origin, platform and
 * accepted privacy opt-in.
 */
package br.com.jalrelix.imoveis.lead.repository

import br.com.jalrelix.imoveis.lead.provider.SystemPreferencesHolder
import com.jalderex.core.domain.entity.lead.Lead
import com.jalderex.core.domain.entity.lead.LeadBatch
import com.jalderex.core.domain.entity.lead.Phone
import com.jalderex.core.domain.entity.lead.PrivacyTermsOptIn
import com.jalderex.core.domain.interactor.common.GetCUIDInteractor
import com.jalderex.core.domain.interactor.events.SendLeadBatchInteractor
import com.jalderex.core.domain.interactor.events.SendLeadInteractor
import com.brimeria.lead.entity.LeadBusinessType
import com.brimeria.lead.entity.LeadParams
import ui.lead.toContactTypeName
import kotlinx.coroutines.flow.Flow

class LeadRemoteRepository(
    private val sendLeadInteractor: SendLeadInteractor,
    private val getCUIDInteractor: GetCUIDInteractor,
    private val sendBatchLeadInteractor: SendLeadBatchInteractor,
    internal val leadUserPreferencesProvider: SystemPreferencesHolder
) {

    fun sendLead(params: LeadParams): Flow<String> {

        // Throws NumberFormatException if the listing id is not a whole number in Long range.
        val listingId = params.listingId.toLong()

        // Only RENTAL becomes "RENT"; every other business type is sent as "SELL".
        val businessType = if (params.businessType == LeadBusinessType.RENTAL)
            "RENT"
        else
            "SELL"
        val moreInfoOptIn = params.moreInfoOptin

        val contactType = params.type.toContactTypeName()

        val name = params.name
        val email = params.email

        // The first two characters are the area code and the rest is the number, e.g.
        // "11987654321" gives ddd 11 and number 987654321. A null or empty phone sends no
        // Phone. A one-character or non-numeric phone throws.
        val phone = if(params.phone != null && (params.phone?.length ?: 0) > 0)
            // The number part is parsed as Int, so a value above 2147483647 throws
            // NumberFormatException. The nine-digit 987654321 fits.
            Phone(
                ddd = params.phone?.substring(0, 2)?.toInt() ?: 0,
                number = params.phone?.substring(2)?.toInt() ?: 0
            )
        else null

        val message = params.message

        // The privacy opt-in is always sent as accepted, whatever the params hold.
        val privacyTermsOptIn = PrivacyTermsOptIn(true)

        val lead = Lead(listingId = listingId,
            origin = "Acme",
            originType = "ANDROID",
            transactionType = businessType,
            moreInfoOptIn = moreInfoOptIn,
            leadType = contactType,
            name = name,
            email = email,
            message = message,
            phone = phone,
            privacyTermsOptIn = privacyTermsOptIn)

        // A client id is fetched synchronously on every call.
        val cuid = getCUIDInteractor.execute()

        return sendLeadInteractor.execute(lead, cuid)

    }

    /**
     * Sends one request for all listingIds with shared contact details. Unlike sendLead, the ids
     * stay strings, and params.message is replaced by the formatted address.
     */
    fun sendLeadBatch(params: LeadParams, listingIds: List<String>): Flow<List<String>> {

        val businessType = if (params.businessType == LeadBusinessType.RENTAL)
            "RENT"
        else
            "SELL"
        val moreInfoOptIn = params.moreInfoOptin

        val contactType = params.type.toContactTypeName()

        val name = params.name
        val email = params.email

        // Same area-code split and parsing failures as in sendLead.
        val phone = if(params.phone != null && (params.phone?.length ?: 0) > 0)
            Phone(
                ddd = params.phone?.substring(0, 2)?.toInt() ?: 0,
                number = params.phone?.substring(2)?.toInt() ?: 0
            )
        else null

        // Joins the non-blank address parts as "street, city - state"
        val address = params.address?.run {
            // Blank parts count as missing. Street "Rua A", city "Campinas" and state "SP" give
            // "Rua A, Campinas, - SP", which the replace turns into "Rua A, Campinas - SP". With
            // only a state the result is "- SP", and a null address gives "".
            val clearStreet = street?.ifBlank { null }
            val clearCity = city?.ifBlank { null }
            val clearState = state?.ifBlank { null }
            listOfNotNull(
                clearStreet,
                clearCity,
                clearState?.let { "- $it" }
            ).joinToString(", ").replace(", -", " -")
        } ?: ""

        val privacyTermsOptIn = PrivacyTermsOptIn(true)

        val leadBatch = LeadBatch(listingIdList = listingIds,
            origin = "Acme",
            originType = "ANDROID",
            transactionType = businessType,
            moreInfoOptIn = moreInfoOptIn,
            leadType = contactType,
            name = name,
            email = email,
            message = address,
            phone = phone,
            privacyTermsOptIn = privacyTermsOptIn)

        val cuid = getCUIDInteractor.execute()

        return sendBatchLeadInteractor.execute(leadBatch, cuid)

    }

}
