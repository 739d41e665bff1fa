/*
 * Supplies a fixed file name string for Koin under the filter_rules_file_name qualifier, ignoring
 * the scope and parameters.
 */
package br.com.jalrelix.imoveis.refactor.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FilterRulesFileNameDefinition : Function2<Scope, ParametersHolder, String> {
    override fun invoke(scope: Scope, holder: ParametersHolder): String {
        return "glossary_BRAND.json"
    }

    companion object {
        val INSTANCE = FilterRulesFileNameDefinition()
    }
}
