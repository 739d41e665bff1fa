/*
 * Builds the result page fragment from the stored filter params and a relax-search flag. It reads
 * the business type, builds an error-screen config with two fixed button labels, and hands a
 * ResultPageConfig to a new fragment through its arguments bundle.
 */
package br.com.jalrelix.imoveis.resultpage

import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jallelin.resultpage.ResultPageFragment
import com.jallelin.resultpage.domain.BusinessType
import com.jallelin.resultpage.domain.ErrorScreenConfig
import com.jallelin.resultpage.domain.ResultPageConfig

import androidx.core.os.bundleOf

class ResultPageFragmentFactory(
    val filterParamsInteractor: LoadFilterParamsInteractor,
) {

    /**
     * The flag defaults to false and ends up as the config's isEnabled.
     */
    fun createFragment(isRelaxSearchEnabled: Boolean = false): ResultPageFragment {
        val businessTypeString = filterParamsInteractor.execute()?.businessType
        // Resolved but not passed on to the fragment config
        val businessType = try {
            businessTypeString?.let { BusinessType.valueOf(it) } ?: BusinessType.SALE
        } catch (e: IllegalArgumentException) {
            BusinessType.SALE
        }

        // The arguments are positional: two button labels, then two nulls.
        val errorScreenConfig = ErrorScreenConfig(
            "Tentar novamente",
            "Nova busca",
            null,
            null
        )

        val config = ResultPageConfig().apply {
            this.errorScreenConfig = errorScreenConfig
            this.isEnabled = isRelaxSearchEnabled
        }

        return ResultPageFragment().apply {
            // bundleOf throws IllegalArgumentException if config is not a type a Bundle can hold.
            arguments = bundleOf("config_key" to config)
        }
    }
}
