package typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.brimeria.designsystem.foundation.DesignSystemLocals

/** The design system's body text style (secondary family, medium size, regular weight). */
@Composable
fun currentTextStyle(): TextStyle = DesignSystemLocals.typography.current.secondary.body.medium.regular
