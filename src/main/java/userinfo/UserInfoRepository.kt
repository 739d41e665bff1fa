package userinfo

import com.jalderex.rentalsscheduler.models.UserInfo

/** The contact details the user gave (phone, CPF, e-mail), kept for the next forms. */
interface UserInfoRepository {
    fun getUserInfo(): UserInfo

    fun saveUserInfo(user: UserInfo)

    fun isLoggedIn(): Boolean
}
