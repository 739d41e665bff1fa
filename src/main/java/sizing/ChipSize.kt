package sizing

/**
 * The size of a design-system chip. The chip sizes itself from its label (a one-character label
 * gets wider side padding); the companion is the default size that callers pass.
 */
interface ChipSize {
    companion object Default : ChipSize
}
