package com.jalderex.core.domain.entity.account

import li.b_2

/**
 * Carries its text in description only; the Throwable message itself is left null.
 */
class AccountError(@b_2("error_description") val description: String) : Throwable()
