package br.com.jalrelix.imoveis.refactor.di

/**
 * The system property "app.backend.url" (e.g. http://localhost:8080) points every back-end at one
 * server: it takes the place of the scheme and host of each base URL, keeping the path. Unset, the
 * URLs written in the code are used.
 */
object BackendUrl {
    @JvmStatic
    fun resolve(url: String): String {
        val base = System.getProperty("app.backend.url") ?: return url
        return url.trim().replaceFirst(Regex("^https?://[^/]+"), base.trimEnd('/'))
    }
}
