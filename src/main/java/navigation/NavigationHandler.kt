package navigation

/** Marks the screen that hosts the app's main navigation (bottom bar, list, map and deep links). */
interface NavigationHandler
