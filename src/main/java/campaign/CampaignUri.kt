package campaign

import android.net.Uri

/** True when the link comes from a marketing campaign: it carries utm_ or click-id parameters. */
fun Uri.isCampaignUri(): Boolean =
    queryParameterNames.any { it.startsWith("utm_") || it == "gclid" || it == "fbclid" }
