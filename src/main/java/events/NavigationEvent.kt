package events

/** A place in the app that a deep link or a tap asks to open. */
abstract class NavigationEvent
