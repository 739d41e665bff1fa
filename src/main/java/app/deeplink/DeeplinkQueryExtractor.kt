package app.deeplink

import android.net.Uri
import app.search.model.Source
import com.jalderex.madmetrics.model.common.SourceType

/**
 * Reads a listing's source from the "source" query parameter of the deep link that opened it.
 */
class DeeplinkQueryExtractor {

    /** Null when there is no deep link or its source names no known source type. */
    fun extract(context: SourceContext): Source? {
        val value = context.deeplinkUrl?.let { Uri.parse(it).getQueryParameter("source") } ?: return null
        val type = SourceType.entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: return null
        return Source(type, context.listing.id)
    }
}
