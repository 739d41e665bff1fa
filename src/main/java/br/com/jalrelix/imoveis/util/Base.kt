package br.com.jalrelix.imoveis.util

/**
 * One link of a chain of handlers: [handle] gives this link's result, or, when it has none, the
 * next link's.
 */
class Base<I, O>(
    private val handler: (I) -> O?,
    private val next: Base<I, O>?,
) {
    fun handle(input: I): O? = handler(input) ?: next?.handle(input)
}
