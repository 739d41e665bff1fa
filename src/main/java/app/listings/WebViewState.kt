package app.listings

/** The onboarding web page: its address and whether it is still loading. */
data class WebViewState(val url: String, val isLoading: Boolean)
