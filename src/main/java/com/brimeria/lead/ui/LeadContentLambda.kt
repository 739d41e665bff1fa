/*
 * Singleton whose composable invoke draws LeadTitle with no arguments.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.Composable

internal object LeadContentLambda {
        @Composable
        operator fun invoke() {
            LeadTitle()
        }
}
