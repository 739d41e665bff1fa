/*
 * State posted when the repository's Facebook login emits a profile.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email

import com.jalderex.core.domain.entity.social.SocialProfile

data class StateFacebookSuccess(
    val socialProfile: SocialProfile
) : RegisterEmailOptionBase(false)
