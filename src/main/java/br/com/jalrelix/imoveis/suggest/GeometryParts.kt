package br.com.jalrelix.imoveis.suggest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A point of a geocoding result's geometry, as the geocoding JSON gives it. */
@Parcelize
data class Location(val lat: Double = 0.0, val lng: Double = 0.0) : Parcelable

/** The box that holds a geocoding result. */
@Parcelize
data class Bounds(val northeast: Location? = null, val southwest: Location? = null) : Parcelable

/** The box a map should show for a geocoding result. */
@Parcelize
data class Viewport(val northeast: Location? = null, val southwest: Location? = null) : Parcelable
