package icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.brimeria.designsystem.foundation.R

/**
 * Icons of the design system that components read through LocalIcons.
 */
class Theme {
    val heart: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.designsystem_heart)
    val heartFilled: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.designsystem_heart_filled)
    val area: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.designsystem_area)
    val bed: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.designsystem_bed)
    val bath: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.designsystem_showerhead)
    val car: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.designsystem_car)
    val clock: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.designsystem_clock)
    val close: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.designsystem_dismiss)
    val errorIcon: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.designsystem_error_circle)
    val error: ImageVector @Composable get() = errorIcon
    val warning: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.designsystem_warning)
    val buildingHome: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.designsystem_building_home)
    val buildingFilled: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.designsystem_building_filled)
    val homeFilled: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.designsystem_home_filled)
    val starFilled: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.designsystem_star_filled)
    val checkmarkStarburstFilled: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.designsystem_checkmark_starburst_filled)
    val premium: ImageVector @Composable get() = ImageVector.vectorResource(R.drawable.designsystem_premium)

    @Composable
    fun backIcon(): ImageVector = ImageVector.vectorResource(R.drawable.designsystem_arrow_left)

    companion object {
        val NotProvidedError: Throwable = Throwable("Icons not provided.")
    }
}
