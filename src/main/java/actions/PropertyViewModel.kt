package actions

/**
 * Handed to the map overlays' binding: the map fragment whose controls it serves, and the kind of
 * use it was made for. MapControlClickListener reads [fragment] on every control click.
 */
class PropertyViewModel(val fragment: Any?, val kind: Int)
