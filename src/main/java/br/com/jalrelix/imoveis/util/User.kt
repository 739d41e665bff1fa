/*
 * Holds the current user's profile in mutable fields that are filled from a profile load and
 * cleared on logout. It also copies the user id into preferences and into the analytics tracker
 * and its providers. load() first parses the saved reference point; then each emitted response
 * fills the fields and sets the analytics id. logout() clears local state at once. When the logout
 * call emits, it sends a logout event chosen by login type, then resets the fields from a
 * default-constructed UserResponse. userState is recomputed on every read.
 */
package br.com.jalrelix.imoveis.util

import app.analytics2.Analytics2
import app.analytics2.MadMetricsEventTracker
import br.com.jalrelix.imoveis.enums.UserState
import com.google.android.gms.maps.model.LatLng
import com.jalderex.core.domain.entity.account.Email
import com.jalderex.core.domain.entity.account.LoginType
import com.jalderex.core.domain.entity.account.Phone
import com.jalderex.core.domain.entity.account.response.UserResponse
import com.jalderex.core.domain.interactor.account.FacebookProfileUrlInteractor
import com.jalderex.core.domain.interactor.account.GetLoginTypeInteractor
import com.jalderex.core.domain.interactor.account.LoadProfileInteractor
import com.jalderex.core.domain.interactor.account.LoggedInteractor
import com.jalderex.core.domain.interactor.account.LogoutInteractor
import events.LogoutEvent
import user.prefs.UserPreferences
import io.reactivex.Observable
import rx.applyIoMainSchedulers
import app.util2.CommonUtils
import java.util.Locale

open class User(
    private val logoutInteractor: LogoutInteractor,
    private val loadProfileInteractor: LoadProfileInteractor,
    private val loggedInteractor: LoggedInteractor,
    private val loginTypeInteractor: GetLoginTypeInteractor,
    private val facebookProfileInteractor: FacebookProfileUrlInteractor,
    private val systemPreferencesUtil: UserPreferences,
    private val analytics: Analytics2
) {
    private var uuid: String? = null
    var email: String? = ""
    var phone: Phone? = null
    var mobile: Phone? = null
    var name: String? = ""
    var isLegacyLogged: Boolean = false
        private set
    var facebookProfilePicUrl: String? = ""
    var isFacebook: Boolean = false
    var isGoogle: Boolean = false
    var userConsent: Boolean = false
    var referencePoint: LatLng? = null

    var userCodeLegacy: Int = 0

    val userState: UserState
        get() = if (loggedInteractor.execute()) UserState.LOGGED_IN else UserState.LOGGED_OUT

    val isLogged: Boolean
        get() = userState == UserState.LOGGED_IN

    /**
     * The type match ignores case. For phones [type null, type "Mobile"], mobile is the second
     * entry and phone is the first, because a null type counts as not mobile.
     */
    private fun List<Phone>.extractMobile(): Phone? {
        return firstOrNull { it.type?.lowercase(Locale.getDefault()) == "mobile" }
    }

    private fun List<Phone>.extractPhone(): Phone? {
        return firstOrNull { it.type?.lowercase(Locale.getDefault()) != "mobile" }
    }

    /**
     * Only verified addresses count, so a list of unverified emails gives null.
     */
    private fun List<Email>.extractEmail(): String? {
        return firstOrNull { it.verified == true }?.email
    }

    /**
     * The id is set on the tracker identity and on the destination, fallback and third-party
     * providers, skipping null providers. Passing null clears it everywhere.
     */
    private fun setupAnalyticsUserId(id: String?) {
        (analytics as MadMetricsEventTracker).let {
            val tracker = it.tracker
            tracker.userIdentity.userId = id
            val providers = listOf(tracker.destination, tracker.fallbackProvider) + (tracker.thirdPartyProviders ?: listOf())
            providers.forEach { p ->
                p?.setUserId(id)
            }
        }
    }

    private fun setupUser(userResponse: UserResponse) {
        uuid = userResponse.uuid
        // When the response has no uuid, the stored user_id and deletion flag are left unchanged.
        uuid?.let {
            val editor = systemPreferencesUtil.prefs.edit()
            editor.putString("user_id", it)
            // A signed-in user's profile: an earlier account's deletion flag is not this user's.
            editor.remove("is_account_deleted")
            editor.apply()
        }

        email = userResponse.emails?.extractEmail()

        mobile = userResponse.phones?.extractMobile()
        phone = userResponse.phones?.extractPhone()

        name = userResponse.name

        // The login type comes from the interactor, not from the response.
        isFacebook = loginTypeInteractor.execute() == LoginType.FACEBOOK
        isGoogle = loginTypeInteractor.execute() == LoginType.GOOGLE

        userConsent = userResponse.privacyTermsOptIns?.userConsent ?: false

        // For non-Facebook logins the previous picture URL is kept.
        if (isFacebook) {
            facebookProfilePicUrl = facebookProfileInteractor.execute().toString()
        }
        // Missing extras give 0.
        userCodeLegacy = userResponse.extras?.userLegacyId ?: 0
    }

    fun load(showFunctionalLogs: Boolean = false): Observable<UserResponse> {
        val referencePointString = systemPreferencesUtil.prefs.getString("PontoReferencia", null).orEmpty()
        // The saved reference point is read as a "latitude,longitude" pair
        if (referencePointString.trim { it <= ' ' }.isNotEmpty()) {
            // Everything except digits, dots, commas and minus signs is stripped. "lat: -23.5,
            // lng: -46.6" becomes "-23.5,-46.6" and gives LatLng(-23.5, -46.6). A part that cannot
            // be parsed becomes 0.0.
            val cleaned = referencePointString.replace("[^0-9.,-]".toRegex(), "")
            // Trailing empty parts are dropped, so "1,2," still yields two parts. Any other count
            // leaves referencePoint unchanged.
            val split = cleaned.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (split.size == 2) {
                referencePoint = LatLng(
                    split[0].toDoubleOrNull() ?: 0.0, split[1].toDoubleOrNull() ?: 0.0
                )
            }
        }
        // The fields change only when a subscriber receives a response. Errors are reported and
        // still reach the subscriber.
        return loadProfileInteractor.execute(showFunctionalLogs).applyIoMainSchedulers()
            .doOnNext {
                setupUser(it)
                setupAnalyticsUserId(it.uuid)
            }.doOnError { CommonUtils.reportThrowable(it) }
    }

    fun logout(): Observable<Unit> {
        // This local reset runs at once, before the logout request and whatever its result.
        userCodeLegacy = 0
        referencePoint = null
        facebookProfilePicUrl = ""
        isLegacyLogged = false
        systemPreferencesUtil.removeKey("PontoReferencia")
        val editor = systemPreferencesUtil.prefs.edit()
        // user_id is overwritten with an empty string rather than removed.
        editor.putString("user_id","")
        editor.apply()

        return logoutInteractor.execute().applyIoMainSchedulers().doOnNext {
            // The event is chosen before setupUser recomputes isFacebook and isGoogle, so it
            // reflects the login type in use before logout. Facebook takes precedence if both
            // flags are set.
            val logoutContext = when {
                isFacebook -> LogoutEvent(1)
                isGoogle -> LogoutEvent(2)
                else -> LogoutEvent(0)
            }
            (analytics as MadMetricsEventTracker).sendWithProviders(logoutContext, null)
            setupUser(UserResponse())
            setupAnalyticsUserId(null)
        }
    }
}
