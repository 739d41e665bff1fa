/*
 * Acts on the Boolean consent check before a guarded action. True runs the callback and then saves
 * consent. False runs notAccepted and hands userConsentRequestedEvent a retry for the same
 * callback.
 */
package br.com.jalrelix.imoveis.lgpd

internal class RunIfUserConsentedResult(
    private val runner: LGPDActionRunner,
    private val callback: () -> Unit,
    private val notAccepted: () -> Unit
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        return result.let { it as Boolean }
            .run {
                if (this) {
                    callback()
                    // Saving happens after the callback, so if the callback throws, consent is not
                    // stored.
                    runner.consentStore.saveConsent(true)
                } else {
                    notAccepted()
                    // The retry reruns runWithUserConsent with the same runner and callback.
                    runner.userConsentRequestedEvent.k(RunIfUserConsentedRetry(runner, callback))
                }
            }
    }
}
