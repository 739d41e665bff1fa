package proposal

import androidx.compose.runtime.MutableState

/**
 * Where the tenant form stands, one flag a field: whether the field's text is valid (name,
 * phoneNumber, document ...), and moreInfo, which turns true when the user tries to go on, so that
 * every field shows its error. Plain class, so equality is by identity.
 */
class TenantInfoState(
    val name: MutableState<Boolean>,
    val phoneNumber: MutableState<Boolean>,
    val document: MutableState<Boolean>,
    val liveWith: MutableState<Boolean>,
    val numberPeopleLiveWith: MutableState<Boolean>,
    val moreInfoPet: MutableState<Boolean>,
    val hasPet: MutableState<Boolean>,
    val moreInfo: MutableState<Boolean>
)
