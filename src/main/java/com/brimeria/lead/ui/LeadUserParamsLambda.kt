/*
 * Builds the contact details for a lead from the remote user account, falling back field by field
 * to the locally stored name, email and phone.
 */
package com.brimeria.lead.ui

import com.jalderex.core.domain.entity.account.Email
import com.jalderex.core.domain.entity.account.Phone
import com.jalderex.core.domain.entity.account.response.UserResponse
import com.brimeria.lead.entity.UserLeadParams

internal class LeadUserParamsLambda(
    private val viewModel: LeadViewModel,
) : Function0<UserLeadParams> {
    override fun invoke(): UserLeadParams {
        val provider = viewModel.userLeadParamsProvider
        val response: UserResponse? = provider.getUserUseCase.execute()
        val localUser = provider.localUserDataSource
        // Remote account data wins; locally stored data is the fallback
        val name = if (response != null && !response.name.isNullOrEmpty()) {
            response.name
        } else {
            localUser.userPreferences.getName()
        }
        // Only the first email and phone of the account are used; local values apply when the
        // response is null or a list is null or empty.
        val email = response?.emails?.firstOrNull() ?: Email(localUser.userPreferences.getEmail())
        val phone = response?.phones?.firstOrNull() ?: Phone(localUser.getPhone())
        return UserLeadParams(name, email.email, phone.number)
    }
}
