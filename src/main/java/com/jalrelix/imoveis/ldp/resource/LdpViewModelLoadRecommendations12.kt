/*
 * Reports the throwable and returns normally, so the error is swallowed.
 */
package com.jalrelix.imoveis.ldp.resource

import app.util2.CommonUtils

internal class LdpViewModelLoadRecommendations12 {
    suspend operator fun invoke(e: Throwable) {
        CommonUtils.reportThrowable(e)
    }
}
