/*
 * Wraps LoadingScreen in a stored composable lambda for reuse as loading content.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import androidx.compose.runtime.Composable
import br.com.jalrelix.imoveis.mvvmlive.deleteaccount.composables.LoadingScreen

internal val PdpActivityLoadingLambda: @Composable () -> Unit = {
            LoadingScreen()
        }
