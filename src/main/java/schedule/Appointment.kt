/*
 * Maps publisherId to the JSON key odinId for Gson.
 */
package schedule

import com.google.gson.annotations.SerializedName

data class Appointment(
    @field:SerializedName("odinId")
    var publisherId: String? = null,
) {
    /**
     * Every field except publisherId is printed as the literal null.
     */
    override fun toString(): String {
        return "Appointment(id=null, listingId=null, externalId=null, publisherId=" + publisherId +
            ", datetime=null, account=null, pricingInfos=null, address=null, medias=null, participants=null, status=null)"
    }
}
