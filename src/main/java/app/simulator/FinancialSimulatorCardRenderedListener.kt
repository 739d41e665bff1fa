package app.simulator

/** Called when the financial simulator card has been shown on the listing page. */
typealias FinancialSimulatorCardRenderedListener = () -> Unit
