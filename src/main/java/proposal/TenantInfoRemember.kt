package proposal

import androidx.compose.runtime.MutableState

/**
 * Unlike TenantInfoState, hasPet and liveWith hold non-null Booleans; equality compares holders.
 */
data class TenantInfoRemember(
    val name: MutableState<String>,
    val phoneNumber: MutableState<String>,
    val document: MutableState<String>,
    val moreInfo: MutableState<String>,
    val moreInfoPet: MutableState<String>,
    val hasPet: MutableState<Boolean>,
    val liveWith: MutableState<Boolean>,
    val numberPeopleLiveWith: MutableState<String>
)
