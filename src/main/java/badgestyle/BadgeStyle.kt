package badgestyle

import androidx.compose.runtime.Composable
import badge.BadgeColors
import com.brimeria.designsystem.foundation.DesignSystemLocals

/** Gives a badge its colours. */
interface StyleProvider {
    @Composable
    fun provide(): BadgeStyle
}

/** A badge's colours, used as they are. */
data class BadgeStyle(val colors: BadgeColors) : StyleProvider {
    @Composable
    override fun provide(): BadgeStyle = this
}

/** Neutral badge of the active scheme: light neutral container, strong neutral content. */
object DefaultStyleProvider : StyleProvider {
    @Composable
    override fun provide(): BadgeStyle {
        val scheme = if (DesignSystemLocals.LocalIsDarkTheme.current) {
            DesignSystemLocals.LocalDarkColorScheme.current
        } else {
            DesignSystemLocals.LocalLightColorScheme.current
        }
        return BadgeStyle(BadgeColors(scheme.typography.backgroundColor(), scheme.typography.color))
    }
}
