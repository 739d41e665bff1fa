package schedule

import li.b_2

data class Appointment(
    @field:b_2("odinId")
    var publisherId: String? = null,
) {
    /**
     * Only publisherId is printed from the instance. Every other field is reported as null.
     */
    override fun toString(): String {
        return "Appointment(id=null, listingId=null, externalId=null, publisherId=" + publisherId +
            ", datetime=null, account=null, pricingInfos=null, address=null, medias=null, participants=null, status=null)"
    }
}
