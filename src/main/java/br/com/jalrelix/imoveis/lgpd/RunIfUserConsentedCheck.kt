/*
 * Maps a successful user response to true only when runner.user is logged in and has consented;
 * the response itself is only cast.
 */
package br.com.jalrelix.imoveis.lgpd

import com.jalderex.core.domain.entity.account.response.UserResponse

internal class RunIfUserConsentedCheck(private val runner: LGPDActionRunner) : (Any) -> Any {

    override fun invoke(response: Any): Any {
        return response.let { it as UserResponse }
            .run { runner.user.isLogged && runner.user.userConsent }
    }
}
