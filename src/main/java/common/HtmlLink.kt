package common

/** This text as an HTML anchor to [url], for Html.fromHtml. */
fun String.formatHtmlLink(url: String): String = "<a href=\"$url\">$this</a>"
