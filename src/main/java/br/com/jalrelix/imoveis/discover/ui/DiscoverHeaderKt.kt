/*
 * Renders the top of the discover screen: a greeting built from the user's name, a fixed
 * description line, and a full-width outlined login button that appears only when no name is
 * known. The composable creates an activity-result launcher and hands it to the caller through
 * onLoginButtonClick, so the caller starts the login screen with it. When that screen finishes
 * with RESULT_OK, onLoadUserState runs so the caller can refresh userName. A non-empty name then
 * recomposes the header without the button. The button's label comes from
 * DiscoverHeaderOutlinedButtonLambda.
 */
package br.com.jalrelix.imoveis.discover.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.links.StringResources
import androidx.compose.foundation.shape.RoundedCornerShape
import app.theme.AppTypography
import theme.SpacingTokens
import br.com.jalrelix.imoveis.R

/**
 * A null userName is formatted into the greeting as an empty string rather than as the text null.
 * The modifier is applied to the outer Column, with the spacing padding added after it.
 */
@Composable
fun DiscoverHeader(
    modifier: Modifier = Modifier,
    userName: String?,
    onLoadUserState: () -> Unit,
    onLoginButtonClick: (ActivityResultLauncher<Intent>) -> Unit
) {
    // Reloads the user state when the login screen returns RESULT_OK
    val requestLoginActivityLauncher: ActivityResultLauncher<Intent> =
        rememberLauncherForActivityResult(contract = StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK triggers a reload. A cancelled login or any other result code
                // leaves the current user state untouched.
                onLoadUserState()
            }
        }
    // The padding is chained after the caller's modifier and has no bottom value, so the content
    // below sets its own spacing from this header.
    Column(
        modifier = modifier
            .padding(
                start = SpacingTokens.medium,
                top = SpacingTokens.large,
                end = SpacingTokens.medium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Text(
                text = StringResources.format(
                    id = R.string.label_hello,
                    formatArgs = arrayOf<Any?>(userName ?: "")
                ),
                style = AppTypography.typography.h2
                    .copy(fontWeight = FontWeight.Medium)
            )
            Text(
                modifier = Modifier.then(
                    other = Modifier.padding(top = SpacingTokens.small)
                ),
                text = StringResources.get(id = R.string.label_header_description),
                style = AppTypography.typography.subtitle2
                    .copy(fontWeight = FontWeight.Medium)
            )
            if ((userName == null || userName.isEmpty()) != false) {
                // The condition is true exactly when userName is null or empty. A name made only
                // of spaces is not empty, so it hides the button. The click passes the launcher
                // remembered above, so the login result always returns to the RESULT_OK check. The
                // border colour and the content colour both use surface over a transparent
                // background.
                OutlinedButton(
                    onClick = { onLoginButtonClick(requestLoginActivityLauncher) },
                    modifier = Modifier
                        .then(
                            other = Modifier.padding(top = SpacingTokens.medium)
                        )
                        .then(
                            other = Modifier.fillMaxWidth()
                        ),
                    border = BorderStroke(
                        width = SpacingTokens.borderWidth,
                        color = MaterialTheme.colors.surface
                    ),
                    shape = RoundedCornerShape(SpacingTokens.small),
                    colors = ButtonDefaults.outlinedButtonColors(Color.Transparent, MaterialTheme.colors.surface),
                    content = DiscoverHeaderOutlinedButtonLambda
                )
            }
        }
    )
}
