package router

/**
 * Asks the user's consent before a WhatsApp lead from a result card; runs [onAccepted] or
 * [onDenied] with the answer. The app's ResultPageConsentProvider implements it.
 */
interface ResultPageRouter {
    fun openWhatsappLeadConsent(onAccepted: () -> Unit, onDenied: () -> Unit)
}
