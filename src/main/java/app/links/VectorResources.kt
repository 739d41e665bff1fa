package app.links

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource

/** Vector drawables for Compose code, and the string extras of an intent. */
object VectorResources {
    @Composable
    operator fun invoke(id: Int): ImageVector = ImageVector.vectorResource(id)

    @Composable
    fun vector(id: Int): ImageVector = ImageVector.vectorResource(id)

    fun vectorResource(id: Int, composer: Composer, changed: Int): ImageVector {
        val context = composer.currentCompositionLocalMap[LocalContext]
        return ImageVector.vectorResource(context.theme, context.resources, id)
    }

    /** The string extra [key] of [intent], or null. */
    fun getIntentExtra(key: String, intent: Intent): String? = intent.getStringExtra(key)
}
