/*
 * Gives access to a ConsentDialogManager through a single read-only property.
 */
package app.consent

import br.com.jalrelix.imoveis.lgpd.ConsentDialogManager

class ConsentDialogHolder(
    val consentDialogManager: ConsentDialogManager,
)
