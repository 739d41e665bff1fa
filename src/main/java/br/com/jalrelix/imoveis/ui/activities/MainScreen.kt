package br.com.jalrelix.imoveis.ui.activities

/** A state of the main screen that its toolbar follows. */
interface ScreenState

/** What the main screen shows: the result page or one of the bottom navigation tabs. */
enum class MainScreen : ScreenState { HOME, DISCOVER, FAVORITES, ADVERTISE, ACCOUNT, NONE }
