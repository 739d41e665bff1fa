package mappers

import app.links.ConversionUtils
import com.brimeria.lead.entity.LeadParams
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.model.LeadType
import com.jalderex.core.domain.entity.account.response.UserResponse
import com.jalderex.core.domain.entity.listing.Listing

/**
 * The phone-view lead a favorite listing's card sends: the user's name, first email and first
 * phone (empty when there is no user), the listing and its account, and [listingBusinessType] as
 * the lead's business type.
 */
fun Listing.toLeadParams(
    user: UserResponse?,
    additionalMessage: String,
    listingBusinessType: String,
): LeadParams = LeadParams(
    message = additionalMessage,
    phone = user?.phones?.firstOrNull()?.number,
    name = user?.name.orEmpty(),
    email = user?.emails?.firstOrNull()?.email.orEmpty(),
    moreInfoOptin = true,
    listingId = id,
    accountId = account.id,
    type = LeadType.PHONE_VIEW,
    subject = LeadSubject.FAVORITES_PAGE_LISTING_CARD,
    screenSource = LeadScreenSource.FAVORITE_PAGE,
    businessType = ConversionUtils.toLeadBusinessType(listingBusinessType),
    sourceType = LeadSourceType.FAVORITE,
)
