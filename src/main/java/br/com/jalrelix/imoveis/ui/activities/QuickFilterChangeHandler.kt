/*
 * Reacts to a quick filter change by refreshing suggestions. It then either flips the result
 * page's campaign info visibility or starts its initial load, depending on whether that page is
 * refreshing.
 */
package br.com.jalrelix.imoveis.ui.activities

import app.filter2.QuickFilterValues

class QuickFilterChangeHandler(
    private val mainActivity: MainActivity
) : (QuickFilterValues) -> Unit {

    override operator fun invoke(quickFilterValues: QuickFilterValues) {
        mainActivity.mainViewModel.refreshSuggestions()

        val historyPageStatus = mainActivity.resultPageViewModel.isRefreshing.value
        if (historyPageStatus) {
            val campaignInfoVisible = mainActivity.resultPageViewModel.isCampaignInfoVisible
            campaignInfoVisible.value = !campaignInfoVisible.value
        } else {
            mainActivity.resultPageViewModel.initialLoad(null)
        }
    }
}
