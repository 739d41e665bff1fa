package com.jalderex.rentalsscheduler.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import resource.ComposableResourceProviderContract
import app.links.StringResources

@Composable
internal fun ScheduleButtonContent(
    resourceProvider: ComposableResourceProviderContract,
    modifier: Modifier,
    buttonTextState: State<Int>,
    isLoading: State<Boolean>,
    viewModel: RentalsCardViewModel,
    context: Context,
) {
    // The button label text, resolved from the string resource id in buttonTextState.
    val animatedColor = StringResources.getString(buttonTextState.value)

    resourceProvider.secondaryButton(
        modifier = modifier,
        buttonText = animatedColor,
        isLoading = isLoading.value,
        onClick = ScheduleButtonClickHandler(
            viewModel = viewModel,
            context = context,
        ),

        )
}
