/*
 * Builds a click action for a mortgage rule.
 */
package com.jalrelix.imoveis.ldp.factory

import android.content.Context
import app.ui.util.openCustomTab
import com.jalderex.core.domain.entity.mortgage.MortgageRule
import mortgage.MortgageConfig

/**
 * The tab opens before the callback runs, so if openCustomTab throws, onRuleClick is never
 * reached.
 */
private fun getMortgageRuleClickAction(
    mortgageRule: MortgageRule,
    context: Context,
    mortgageConfig: MortgageConfig,
    objectType: String
): () -> Unit = {
    // Opens the rule's URL, then reports the click.
    openCustomTab(context, mortgageRule.url)
    mortgageConfig.onRuleClick.invoke(objectType)
}
