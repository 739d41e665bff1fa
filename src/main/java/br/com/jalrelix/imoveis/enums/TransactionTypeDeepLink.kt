/*
 * Pairs each transaction kind with a private type string and a label.
 */
package br.com.jalrelix.imoveis.enums

enum class TransactionTypeDeepLink (private val type: String, val label: String) {

    ALUGUEl("aluguel", "Locacao"),
    VENDA("venda", "venda"),
    LANCAMENTO("lancamentos", "Lancamentos");

    companion object TransactionTypeDeepLinkCompanion {
        /**
         * The only way to read type; for example, ALUGUEl gives "aluguel".
         */
        fun getTypeValue(link: TransactionTypeDeepLink) = link.type
    }
}
