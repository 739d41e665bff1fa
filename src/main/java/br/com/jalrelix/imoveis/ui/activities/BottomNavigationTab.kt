package br.com.jalrelix.imoveis.ui.activities

/** The bottom navigation tabs that open a screen of their own. */
enum class BottomNavigationTab {
    ACCOUNT,
    ADVERTISE,
    DISCOVER,
    FAVORITES
}
