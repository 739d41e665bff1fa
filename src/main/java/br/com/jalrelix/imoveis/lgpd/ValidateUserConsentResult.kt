/*
 * Acts on the Boolean validation result. True runs accepted and then saves consent, while false
 * only runs notAccepted, with no retry handed to userConsentRequestedEvent.
 */
package br.com.jalrelix.imoveis.lgpd

internal class ValidateUserConsentResult(
    private val runner: LGPDActionRunner,
    private val accepted: () -> Unit,
    private val notAccepted: () -> Unit
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        return result.let { it as Boolean }
            .run {
                if (this) {
                    accepted()
                    runner.consentStore.saveConsent(true)
                } else {
                    notAccepted()
                }
            }
    }
}
