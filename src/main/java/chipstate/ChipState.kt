package chipstate

/**
 * What a chip shows: usable, picked, or not usable (a disabled chip takes no clicks).
 */
sealed class ChipState {
    data object Enabled : ChipState()

    data object Selected : ChipState()

    data object Disabled : ChipState()
}
