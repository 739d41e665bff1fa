/*
 * Exception that carries the url whose config was empty and quotes it in its message.
 */
package br.com.jalrelix.imoveis.commons.ext

data class InvalidConfigsException(
    val url: String?
) : Throwable(
    message = "config is empty url: $url"
)
