/*
 * Saves the user's incentive search from the view model's current URL. The URL's path and query
 * parameters become filters through the view model's interactor, and the resulting search entity
 * is stored. The work runs on the IO dispatcher, and failures, whether thrown or emitted by the
 * save flow, are reported rather than propagated.
 */
package br.com.jalrelix.imoveis.onboardinglib.webview

import android.net.Uri
import br.com.jalrelix.imoveis.onboardinglib.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import search.getSearchEntityForOnboarding
import util.CommonUtils

private class SaveSearchTask(private val controller: OnboardingWebViewViewModel) {
    suspend fun run() {
        // run suspends until parsing and the save flow have finished.
        withContext(Dispatchers.IO) {
            try {
                val userIncentiveSearch = Uri.parse(controller.url)

                if (userIncentiveSearch != null) {
                    val paramsMap = mutableMapOf<String, String>()

                    // Keys come from a set, so a repeated key such as ?a=1&a=2 keeps only its
                    // first, already decoded value.
                    userIncentiveSearch.queryParameterNames.forEach { key ->
                        val value = userIncentiveSearch.getQueryParameter(key)

                        value?.let { valueUrl ->
                            val decodedValue = valueUrl
                            paramsMap[key] = decodedValue
                        }
                    }

                    // A URL without a path passes an empty path.
                    val filters = controller.getFilterParamsFromUrlInteractor.execute(
                        userIncentiveSearch.path ?: "",
                        paramsMap,
                        isSuggest = false,
                        isIncentive = true,
                    )
                    // collect drains the save flow so the save actually runs, and catch reports
                    // its errors instead of rethrowing them.
                    controller.saveSearchInteractor.execute(
                        filters.getSearchEntityForOnboarding(
                            controller.context.getString(R.string.app_filter_no_location),
                            controller.glossary.value,
                        ),
                        filters,
                        controller.url,
                    )
                        .catch {
                            CommonUtils.reportThrowable(it)
                        }.collect()
                }
            } catch (e: Exception) {
                CommonUtils.reportThrowable(e)
            }
        }
    }
}
