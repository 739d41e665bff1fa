package br.com.jalrelix.imoveis.lgpd

import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.util.User
import com.jalderex.scheduler.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import logging.AppLogs
import user.prefs.UserPreferences
import rx.addTo
import rx.applyIoMainSchedulers

/**
 * Gates lead actions behind LGPD consent, using remote config flags and the consent stored in
 * UserPreferences. Results arrive through callbacks or the two events below.
 */
class LGPDActionRunner(
    private val remoteConfigProvider: RemoteConfigProvider,
    internal val consentStore: UserPreferences,
    internal val user: User,
) {
    // Controls the Rx references lifecycle
    internal val disposableBag = CompositeDisposable()

    // Emits event to show LGPD modal
    val userConsentRequestedEvent: SingleLiveEvent<Unit> = SingleLiveEvent(1)

    // Emits whenever  LGPD consent state is modified,
    val consentStatusEvent: SingleLiveEvent<Boolean> = SingleLiveEvent(1)

    /**
     * Validates if an action request can be executed by checking if user has
     * already consented or pushing `userConsentRequestedEvent` otherwise
     *
     * MUST observe `userConsentRequestedEvent` before calling this method
     * @param notAccepted Called if user decides not to proceed with action after seeing lead
     * consent modal
     * @param callback Called if user has consented or by chance accepted after seeing lead consent
     */
    fun runIfUserConsented(notAccepted: () -> Unit = {}, callback: () -> Unit) {
        // The cast throws ClassCastException unless the provider is a
        // FirebaseRemoteConfigProvider.
        val firebaseRemoteConfigProvider = remoteConfigProvider as FirebaseRemoteConfigProvider

        val isUserConsentActive = firebaseRemoteConfigProvider.buildResult().isEnabled(
            RemoteConfigKeys.LEAD_USER_CONSENT_ACTIVE
        )

        // Don't do any validation if user consent is not active
        if (!isUserConsentActive) {
            // With the flag off, the action runs right away, with no observer check and no consent
            // lookup.
            callback()
            return
        }

        // This is checked only when the flag is on, so a missing observer goes unnoticed while
        // consent is disabled.
        if (!userConsentRequestedEvent.hasActiveObservers()) {
            throw NotImplementedError("You must observe `userConsentRequestedEvent` before call runWithUserConsent")
        }

        // The expiry window defaults to 10 days when the key has no value.
        val userConsentExpirationDays = firebaseRemoteConfigProvider.buildResult().getInt(
            RemoteConfigKeys.USER_CONSENT_DAYS_TO_EXPIRE,
            10
        )

        val loadDisposable = user.load().applyIoMainSchedulers()
            // Map to consented state
            .map {
                // The loaded user's consent, or the one kept in consentStore within the expiry
                // window.
                consentStore.verifyConsentState(userConsentExpirationDays, user)
            }
            // If something goes wrong while loading consent status, pretend that the user hasn't consent
            .onErrorReturn { UserConsentState.NotConsented }
            .subscribe({ userConsentState ->
                // If user is consented, run callback
                if (userConsentState == UserConsentState.Consented) {
                    callback()
                }
                // If user is not consented, must consent before run callbak
                else {
                    // The modal is requested first. validateUserConsent then starts its own
                    // lookup, so callback runs only if that lookup finds consent stored, and
                    // notAccepted otherwise.
                    userConsentRequestedEvent.setValue(Unit)
                    validateUserConsent(
                        RemoteConfigKeys.LEAD_USER_CONSENT_ACTIVE,
                        RemoteConfigKeys.USER_CONSENT_DAYS_TO_EXPIRE,
                        notAccepted,
                        callback
                    )
                }
            }, { error ->
                AppLogs.e(error)
            })

        disposableBag.add(loadDisposable)
    }

    /**
     * Verifies if the current logged in user has consented to LGPD.
     * Emits resulting consent state to `consentStatusEvent`
     */
    fun loadUserConsented() {
        // Force consent if user consent modal is not actived
        val remoteConfig = (remoteConfigProvider as FirebaseRemoteConfigProvider).buildResult()
        // When the flag is off, consent is reported as given (true).
        val isUserConsentActive = remoteConfigProvider.buildResult().isEnabled(
            RemoteConfigKeys.LEAD_USER_CONSENT_ACTIVE
        )
        if (!isUserConsentActive) {
            consentStatusEvent.postValue(true)
            return
        }

        val userConsentExpirationDays = remoteConfig
            .getInt(
                RemoteConfigKeys.USER_CONSENT_DAYS_TO_EXPIRE,
                10
            )

        val loadDisposable = user.load().applyIoMainSchedulers()
            .map {
                val state = consentStore.verifyConsentState(userConsentExpirationDays, user)
                // This reduces the state to a Boolean. Any non-Consented state or a load error
                // becomes false.
                state == UserConsentState.Consented
            }
            .onErrorReturn { false }
            .subscribe({ alreadyConsent ->
                consentStatusEvent.postValue(alreadyConsent)

            }, { error ->
                AppLogs.e(error)
            })

        loadDisposable.addTo(disposableBag)
    }

    /**
     * Validates user for action by checking if user has already consented.
     */
    fun validateUserConsent(
        userConsentKey: RemoteConfigKeys,
        expirationDaysKey: RemoteConfigKeys,
        notAccepted: () -> Unit,
        callback: () -> Unit,
    ) {
        val remoteConfig = (remoteConfigProvider as FirebaseRemoteConfigProvider).buildResult()

        // As in runIfUserConsented, a disabled flag here calls callback.
        val isUserConsentActive = remoteConfig.isEnabled(userConsentKey)

        // Don't do any validation if user consent is not active
        if (!isUserConsentActive) {
            callback()
            return
        }

        val userConsentExpirationDays =
            remoteConfig.getInt(expirationDaysKey, 10)

        val loadDisposable = user.load().applyIoMainSchedulers()
            // Map to consented state
            .map {
                consentStore.verifyConsentState(userConsentExpirationDays, user)
            }
            // If something goes wrong while loading consent status, pretend that the user hasn't consent
            .onErrorReturn { UserConsentState.NotConsented }
            .subscribe({ userConsentState ->
                // If user has consented, run callback
                if (userConsentState == UserConsentState.Consented) {
                    callback()
                } else {
                    notAccepted()
                }
            }, { error ->
                AppLogs.e(error)
            })

        disposableBag.add(loadDisposable)
    }

}
