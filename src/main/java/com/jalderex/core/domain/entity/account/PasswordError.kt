package com.jalderex.core.domain.entity.account

import li.b_2

/**
 * Overrides message so the Throwable message is the parsed text; error is kept as a separate
 * value.
 */
class PasswordError(
        @b_2("message") override val message: String,
        @b_2("error") val error: String
) : Throwable()
