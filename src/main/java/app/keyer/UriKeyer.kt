/*
 * Builds Coil cache keys for Uris. android.resource Uris get the night-mode bits of uiMode
 * appended, so the day and night variants of one resource are cached separately.
 */
package app.keyer

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

internal class UriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: Options): String? {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val uiMode = options.context.resources.configuration.uiMode
            data.toString() + '-' + (uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } else {
            data.toString()
        }
    }
}
