/*
 * Exception that carries the url whose name was empty and quotes it in its message.
 */
package br.com.jalrelix.imoveis.commons.ext

data class InvalidNameException(
    val url: String?
) : Throwable(
    message = "Name is empty url: $url"
)
