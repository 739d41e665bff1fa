/*
 * Shows the screen that follows a lead send, driven entirely by the LeadState passed in. The
 * centre shows a spinner or a sent icon for the state, above a text held in remembered state. A
 * LaunchedEffect keyed on the state does one of two things. For Finish it closes the screen after
 * a delay. For any other state it hands the state, the three messages, finish and the text holder
 * to loadingScreenSendMessage. The close button calls finish at any time, independent of the
 * state.
 */
package com.brimeria.lead.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.lead.entity.LeadState
import kotlinx.coroutines.delay
import resources.R
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

val loadingScreenDefaultValue = 0

/**
 * The wait between reaching Finish and calling finish, giving the last message time to be read.
 */
val loadingMessageDuration: Duration = 2.seconds

@Composable
public fun LoadingScreenContent(
    state: LeadState,
    finish: () -> Unit,
) {

    // Resolved during composition because stringResource is composable, so plain strings can be
    // passed into the effect's coroutine.
    val sendingLeadText = stringResource(id = R.string.lead_lib_lead_sending_message)
    val messageSentText = stringResource(id = R.string.lead_lib_lead_message_sent)
    val similarLoadingSentText = stringResource(id = R.string.lead_lib_lead_loading_similar_listings)

    // remember has no keys, so the holder survives recomposition and starts as the sending
    // message. After that it changes only when loadingScreenSendMessage writes to it.
    val currentText = remember { mutableStateOf(sendingLeadText) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = finish) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                },
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CenterComponent(state)
                Text(text = currentText.value.orEmpty())
            }
        },
    )

    // Restarts on every state change, which cancels a pending Finish delay. The other states show
    // their message, and the screen closes after similar-listing loading or a batch success.
    LaunchedEffect(state) {
        when (state) {
            LeadState.Finish -> {
                delay(loadingMessageDuration)
                finish()
            }
            else -> loadingScreenSendMessage(state, messageSentText, similarLoadingSentText, finish, sendingLeadText, currentText)
        }
    }
}

/**
 * Shows a spinner for LoadingSimilar and LoadingFullScreen and the sent icon for both success
 * states. For any other state, such as Loading or an error, it shows nothing, leaving only the
 * text.
 */
@Composable
fun CenterComponent(state: LeadState) {
    when (state) {
        LeadState.LoadingSimilar, LeadState.LoadingFullScreen -> {
            // The spinner takes its primary colour from whichever palette matches the current
            // theme.
            val themeColors = if (LocalIsDarkTheme.current) {
                LocalDarkColors.current
            } else {
                LocalLightColors.current
            }
            CircularProgressIndicator(color = themeColors.primary.main)
        }
        LeadState.OnLeadSuccess, LeadState.OnBatchLeadSuccess -> {
            Image(
                painter = painterResource(R.drawable.lead_lib_ic_sent),
                contentDescription = null,
            )
        }
        else -> Unit
    }
}
