/*
 * Maps "RENTAL" to "Locacao" and every other string, including empty ones, to "Venda".
 */
package br.com.jalrelix.imoveis.npv.extensions

fun String.toLegacyBusinessType() = if ("RENTAL" == this) "Locacao" else "Venda"
