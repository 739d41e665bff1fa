/*
 * Maps an error to true only when the user is logged out and the consent store holds consent valid
 * within daysToExpire.
 */
package br.com.jalrelix.imoveis.lgpd

internal class LoadUserConsentedFallback(
    private val runner: LGPDActionRunner,
    private val daysToExpire: Int
) : (Any) -> Any {

    override fun invoke(error: Any): Any {
        return error.let { it as Throwable }
            .run { !runner.user.isLogged && runner.consentStore.hasValidConsent(daysToExpire) }
    }
}
