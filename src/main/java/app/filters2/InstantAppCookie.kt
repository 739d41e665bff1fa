package app.filters2

import com.google.gson.Gson
import com.jalderex.core.domain.entity.filters.FilterParams

/** What the instant app hands to the installed app: the page it was on and its filters. */
data class InstantAppCookie(val url: String?, val filterParams: FilterParams?) {
    fun toJson(): String = Gson().toJson(this)
}
