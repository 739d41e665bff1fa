/*
 * Wraps the app's default SharedPreferences: it reads contact fields as non-null strings, saves
 * them, and stores or clears a consent timestamp that hasValidConsent checks against a window
 * measured in days.
 */
package user.prefs

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.TextUtils
import java.util.Calendar

class UserPreferences(context: Application) {

    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * A missing key reads as an empty string, never null.
     */
    val email
        get() = prefs.getString(EMAIL_KEY, "") ?: ""

    val name
        get() = prefs.getString(NAME_KEY, "") ?: ""

    val phone
        get() = prefs.getString(PHONE_KEY, "") ?: ""

    val ddd
        get() = prefs.getString(DDD_KEY, "") ?: ""

    /**
     * Consent lasts daysToExpiration calendar days after the saved time; for example, saved at
     * noon on day 1 with 30 days, it expires at noon on day 31. If no time is saved, the result is
     * false.
     */
    fun hasValidConsent(daysToExpiration: Int): Boolean {
        val consentTime = prefs.getLong(LGPD_USER_CONSENT_TIME, 0)
        var hasConsent = false
        if (consentTime > 0) {
            val expiration = Calendar.getInstance()
            expiration.timeInMillis = consentTime
            expiration.add(Calendar.DATE, daysToExpiration)
            hasConsent = Calendar.getInstance().timeInMillis < expiration.timeInMillis
        }
        return hasConsent
    }

    /**
     * Name and email are always written, while an empty area or phone is skipped so the earlier
     * value stays stored; apply() commits in the background.
     */
    fun saveUserData(email: String?, name: String?, phoneArea: String, phone: String) {
        with(prefs.edit()) {
            putString(NAME_KEY, name)
            putString(EMAIL_KEY, email)
            if (!TextUtils.isEmpty(phoneArea)) putString(DDD_KEY, phoneArea)
            if (!TextUtils.isEmpty(phone)) putString(PHONE_KEY, phone)
            apply()
        }
    }

    fun saveConsent(hasConsent: Boolean) {
        if (hasConsent) {
            with(prefs.edit()) {
                putLong(LGPD_USER_CONSENT_TIME, Calendar.getInstance().timeInMillis)
                apply()
            }
        } else {
            with(prefs.edit()) {
                remove(LGPD_USER_CONSENT_TIME)
                apply()
            }
        }
    }

    fun removeKey(key: String) {
        with(prefs.edit()) {
            remove(key)
            apply()
        }
    }
}

const val NAME_KEY = "Nome"
const val EMAIL_KEY = "Email"
const val DDD_KEY = "DDD"
const val PHONE_KEY = "Telefone"

const val LGPD_USER_CONSENT_TIME = "LGPD_USER_CONSENT_TIME"
