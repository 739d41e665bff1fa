package app.typography

/**
 * Typography of a colour scheme; each read of ColorSchemeProvider.typography builds a new one.
 * The light scheme passes variant 1, the dark scheme variant 0.
 */
class FoundationTypography(val variant: Int)
