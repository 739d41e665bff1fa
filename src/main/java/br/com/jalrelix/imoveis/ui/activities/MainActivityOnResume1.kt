/*
 * Accepts a user response and discards it, so invoking it has no effect.
 */
package br.com.jalrelix.imoveis.ui.activities

import com.jalderex.core.domain.entity.account.response.UserResponse

internal class MainActivityOnResume1 : Function1<UserResponse, Unit> {
    override fun invoke(p1: UserResponse) {
    }
}
