package proposal

import androidx.compose.runtime.e1_2

/**
 * Unlike TenantInfoState, hasPet and liveWith hold non-null Booleans; equality compares holders.
 */
data class TenantInfoRemember(
    val name: e1_2<String>,
    val phoneNumber: e1_2<String>,
    val document: e1_2<String>,
    val moreInfo: e1_2<String>,
    val moreInfoPet: e1_2<String>,
    val hasPet: e1_2<Boolean>,
    val liveWith: e1_2<Boolean>,
    val numberPeopleLiveWith: e1_2<String>
)
