/*
 * Shows a full-screen error view on the theme background: a centered bold title, a subtitle below
 * it, and a button. The button's content and theme come from an ErrorScreenViewModel looked up in
 * Koin's global container. That content is built by ErrorScreenButtonContent and wrapped in the
 * instance's GetDesignSystemTheme. Tapping the button runs the caller's onClick.
 */
package com.jalderex.rentalsscheduler.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalderex.rentalsscheduler.ui.theme.AppDimens
import com.jalderex.rentalsscheduler.ui.theme.AppTextSizes
import resourceprovider.TransactionComposableResourceProvider as ErrorScreenViewModel
import org.koin.core.context.GlobalContext

/**
 * Line height for the title only; the subtitle takes its line height from AppTextSizes instead.
 */
private val ErrorLineHeight = 28.sp

@Composable
fun ErrorScreen(
    title: String,
    subtitle: String,
    textButton: String,
    onClick: () -> Unit,
) {
    // remember keeps one instance across recompositions, so the Koin lookup runs once per
    // composition entry; it throws if Koin was not started or no ErrorScreenViewModel is
    // registered.
    val viewModel = remember {
        GlobalContext.get().get<ErrorScreenViewModel>()
    }
    // The test tag lets UI tests find this screen by "error-screen-tag".
    Box(
        modifier = Modifier
            .testTag("error-screen-tag")
            .fillMaxSize()
            .background(
                MaterialTheme.colors.background,
                RectangleShape
            )
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(
                    start = AppDimens.horizontalSpacing,
                    end = AppDimens.horizontalSpacing
                ),
                fontSize = AppTextSizes.titleSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = ErrorLineHeight
            )

            // The top padding puts a vertical gap between the title and the subtitle, while start
            // and end padding match the title.
            Text(
                text = subtitle,
                modifier = Modifier.padding(
                    start = AppDimens.horizontalSpacing,
                    top = AppDimens.verticalSpacing,
                    end = AppDimens.horizontalSpacing
                ),
                fontSize = AppTextSizes.subtitleSize,
                textAlign = TextAlign.Center,
                lineHeight = AppTextSizes.subtitleLineHeight,
                style = TextStyle.Default
            )

            viewModel.GetDesignSystemTheme {
                // The call returns something invokable, so the trailing () runs it here to emit
                // the button inside the theme wrapper.
                ErrorScreenButtonContent (
                    thisWith = viewModel,
                    textButton = textButton,
                    onClick = onClick
                )()
            }
        }
    }
}
