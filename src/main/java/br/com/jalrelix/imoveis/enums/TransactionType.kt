/*
 * Gives each transaction kind a type string, also returned by getTypeValue.
 */
package br.com.jalrelix.imoveis.enums

enum class TransactionType(val type: String) {

    VENDA("Venda"),
    LOCACAO("Locacao");

    companion object TransactionTypeCompanion {
        fun getTypeValue(type: TransactionType) = type.type
    }
}
