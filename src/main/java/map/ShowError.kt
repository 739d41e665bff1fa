/*
 * MapState case that wraps one exception; data-class equality compares that exception.
 */
package map

data class ShowError(val ex: Exception) : MapState
