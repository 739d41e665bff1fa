package proposal

import androidx.compose.runtime.e1_2

/**
 * Plain class, so equality is by identity; liveWith and hasPet may hold null.
 */
class TenantInfoState(
    val name: e1_2<String>,
    val phoneNumber: e1_2<String>,
    val document: e1_2<String>,
    val liveWith: e1_2<Boolean?>,
    val numberPeopleLiveWith: e1_2<String>,
    val moreInfoPet: e1_2<String>,
    val hasPet: e1_2<Boolean?>,
    val moreInfo: e1_2<String>
)
