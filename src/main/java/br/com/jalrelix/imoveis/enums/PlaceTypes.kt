/*
 * Pairs each kind of nearby place with a type string and a display label.
 */
package br.com.jalrelix.imoveis.enums

enum class PlaceTypes (val type: String, val label: String){
    ESCOLA("school", "Escola"),
    METRO("subway_station", "Metro"),
    SHOPPING("shopping_mall", "Shopping"),
    PARQUE("park", "Parque");
}
