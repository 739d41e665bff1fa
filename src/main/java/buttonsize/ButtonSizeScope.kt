package buttonsize

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.LocalTypography

/** Receiver of the blocks that adjust a button size's defaults. */
object ButtonSizeScope

/** Base (medium body, regular) button text. */
@Composable
fun textBase(): TextStyle = LocalTypography.current.secondary.body.medium.regular

/** Extra-small button padding. */
@Composable
fun xsmPadding(): PaddingValues =
    PaddingValues(horizontal = LocalSpacing.current.spacing2, vertical = LocalSpacing.current.spacing1)
