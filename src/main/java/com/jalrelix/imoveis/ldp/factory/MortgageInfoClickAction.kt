/*
 * Wraps the config's info-click callback in a no-argument action that passes along the object
 * type.
 */
package com.jalrelix.imoveis.ldp.factory

import mortgage.MortgageConfig

private fun getMortgageInfoClickAction(mortgageConfig: MortgageConfig, objectType: String): () -> Unit = {
    mortgageConfig.onInfoClick.invoke(objectType)
}
