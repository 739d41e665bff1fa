package location

import androidx.lifecycle.ViewModel

/**
 * The autocomplete's location screen model; it holds no state of its own.
 */
class LocationViewModel : ViewModel()
