package br.com.jalrelix.imoveis.suggest.places

/** The point under a place detail's geometry, as the places JSON gives it. */
data class LocationSuggest(val lat: Double = 0.0, val lng: Double = 0.0)
