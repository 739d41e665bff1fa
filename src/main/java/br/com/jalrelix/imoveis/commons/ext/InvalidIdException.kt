/*
 * Exception that carries the url whose id was empty and quotes it in its message.
 */
package br.com.jalrelix.imoveis.commons.ext

data class InvalidIdException(
    val url: String?
) : Throwable(
    message = "Id is empty url: $url"
)
