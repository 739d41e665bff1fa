package proposal

import androidx.compose.runtime.MutableState

/**
 * Plain class, so equality is by identity; liveWith and hasPet may hold null.
 */
class TenantInfoState(
    val name: MutableState<String>,
    val phoneNumber: MutableState<String>,
    val document: MutableState<String>,
    val liveWith: MutableState<Boolean?>,
    val numberPeopleLiveWith: MutableState<String>,
    val moreInfoPet: MutableState<String>,
    val hasPet: MutableState<Boolean?>,
    val moreInfo: MutableState<String>
)
