/*
 * Gives each property kind a private type slug and a label slug; type is readable only through
 * getTypeValue.
 */
package br.com.jalrelix.imoveis.enums

enum class PropertyType (private val type: String, val label: String) {

    APARTAMENTO("apartamentos", "apartamento-padrao"),
    CASA_CONDOMINIO("casas-de-condominio", "casa-de-condominio"),
    CASA_VILA("casas-de-vila", "casa-de-vila"),
    CASA("casas", "casa-padrao"),
    QUITINETE("quitinetes", "kitchenette-conjugados"),
    FLAT("flat", "Flat"),
    IMOVEIS("imoveis", "");

    companion object PropertyTypeCompanion {
        /**
         * For example, getTypeValue(CASA) returns "casas".
         */
        fun getTypeValue(type: PropertyType) = type.type
    }
}
