/*
 * Converts an image model into another model, with the branch chosen by kind. A byte array becomes
 * a ByteBuffer, a Uri becomes a local File, an HttpUrl becomes a string, a resource id or a
 * name-based android.resource Uri becomes an id-based resource Uri, and any other kind parses a
 * string as a Uri. A null result means the input is not handled. A data value of the wrong type
 * throws ClassCastException.
 */
package app.imageloader

import android.content.res.Resources
import android.net.Uri
import coil.request.Options
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl

class ModelMapper(val kind: Int) {

    fun number(data: Any, options: Options): Any? = when (kind) {
        0 -> ByteBuffer.wrap(data as ByteArray)
        1 -> { val uri = data as Uri
            var file: File? = null
            // An asset uri (file:///android_asset/...) is left to the asset fetcher.
            if (!(uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset")) {
                val scheme = uri.scheme
                if (scheme == null || scheme == "file") {
                    if (uri.path.orEmpty().startsWith('/') && uri.pathSegments.firstOrNull() != null) {
                        file = File(if (uri.scheme != null) uri.path.orEmpty() else uri.toString())
                    }
                }
            }
            file
        }
        2 -> (data as HttpUrl).toString()
        3 -> {
            val resId = (data as Number).toInt()
            val context = options.context
            try {
                // An unknown id throws NotFoundException, so it returns null instead of building a
                // Uri.
                context.resources.getResourceEntryName(resId) ?: return null
            } catch (_: Resources.NotFoundException) {
                return null
            }
            Uri.parse("android.resource://${context.packageName}/$resId")
        }
        4 -> {
            val uri = data as Uri
            if (uri.scheme == "android.resource") {
                val authority = uri.authority
                if (!authority.isNullOrBlank() && uri.pathSegments.size == 2) {
                    val pkg = uri.authority ?: ""
                    val resources: Resources = options.context.packageManager.getResourcesForApplication(pkg)
                    val id = resources.getIdentifier(uri.pathSegments[1], uri.pathSegments[0], pkg)
                    // getIdentifier returns 0 when no such resource exists, and error then throws
                    // IllegalStateException.
                    if (id == 0) error("Invalid android.resource URI: $uri")
                    Uri.parse("android.resource://$pkg/$id")
                } else null
            } else null
        }
        else -> Uri.parse(data as String)
    }
}
