package resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource

/** The app's string [id] in the current configuration's language, read in composition. */
@Composable
@ReadOnlyComposable
fun localizedString(@StringRes id: Int): String = stringResource(id)
