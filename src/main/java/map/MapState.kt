package map

/** A state the map screen can be put in, such as ShowError. */
interface MapState
