package app.keyer

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.util.e_2
import request.ImageOptions

internal class UriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: ImageOptions): String? {
        // Night-mode bits go into the key, so day and night resources are cached separately, e.g.
        // "uri-32".
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val uiMode = options.context.resources.configuration.uiMode
            val bitmapConfigs = e_2.a
            data.toString() + '-' + (uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } else {
            data.toString()
        }
    }
}
