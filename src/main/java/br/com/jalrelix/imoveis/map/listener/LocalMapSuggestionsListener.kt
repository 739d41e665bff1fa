package br.com.jalrelix.imoveis.map.listener

/**
 * The host (activity or parent fragment) of the map fragment, told when the user moves the map.
 */
interface LocalMapSuggestionsListener {
    fun onMapMoved()
}
