package tokens

import androidx.compose.ui.unit.dp

/** Spacing step E: the result page header's chip row padding and its chip icon size. */
val spacingE = 16.dp
