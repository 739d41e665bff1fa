package app.foundation

/**
 * Shapes of a colour scheme; each read of ColorSchemeProvider.shapes builds a new one.
 */
class Shapes
