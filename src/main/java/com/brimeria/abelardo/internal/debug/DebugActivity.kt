/*
 * Hosts the debug tool by registering the view model as a lifecycle observer, whose onCreate loads
 * the cards, then renders the Compose entry point from the collected state flow with the view
 * model's action callback.
 */
package com.brimeria.abelardo.internal.debug

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.brimeria.abelardo.internal.debug.ui.DebugScreenEntryPoint
import com.brimeria.abelardo.internal.debug.ui.theme.DebugToolTheme

class DebugActivity : ComponentActivity() {
    private val viewModel: DebugViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        setContent {
            DebugToolTheme {
                DebugScreenEntryPoint(viewModel.uiState.collectAsState(), viewModel.onDebugAction)
            }
        }
    }
}
