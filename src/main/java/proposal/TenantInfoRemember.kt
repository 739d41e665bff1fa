package proposal

import androidx.compose.runtime.MutableState

/**
 * What the tenant form holds, one state a field; liveWith and numberPeopleLiveWith hold the
 * chosen menu texts. Equality compares holders.
 */
data class TenantInfoRemember(
    val name: MutableState<String>,
    val phoneNumber: MutableState<String>,
    val document: MutableState<String>,
    val moreInfo: MutableState<String>,
    val moreInfoPet: MutableState<String>,
    val hasPet: MutableState<Boolean>,
    val liveWith: MutableState<String>,
    val numberPeopleLiveWith: MutableState<String>
)
