package styling

/**
 * The style of a design-system chip. The chip draws every style with the design system's chip
 * colours for its state; the companion is the default style that callers pass.
 */
interface ChipStyle {
    companion object Default : ChipStyle
}
