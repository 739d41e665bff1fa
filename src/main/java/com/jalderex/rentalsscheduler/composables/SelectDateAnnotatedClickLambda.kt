/*
 * Handles a tap on the terms text. It finds the string annotation at the tapped character offset
 * and, for the tags "terms" and "policy", opens the matching URL resource through
 * MadMetricsEvent.openUrlInCustomTab.
 */
package com.jalderex.rentalsscheduler.composables

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.work.MadMetricsEvent
import br.com.jalrelix.imoveis.R
import com.jalderex.rentalsscheduler.ui.RentalsSchedulerViewModel
import kotlin.jvm.internal.Lambda

internal class SelectDateAnnotatedClickLambda(
    private val annotatedText: AnnotatedString,
    private val viewModel: RentalsSchedulerViewModel,
    private val context: Context
) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(offset: Int) {
        // A zero-length range at offset returns the annotations whose range covers that character.
        // Only the first is used, and a tap on unannotated text does nothing.
        val annotation = annotatedText.getStringAnnotations(offset, offset).firstOrNull()
        if (annotation != null) {
            val tag = annotation.tag
            // Tags other than these two are ignored.
            if (tag == "terms") {
                val navigator = viewModel.navigator
                navigator.adTracker.value
                val url = context.getString(R.string.terms_url)
                MadMetricsEvent.openUrlInCustomTab(context, url, null)
            } else if (tag == "policy") {
                val navigator = viewModel.navigator
                navigator.adTracker.value
                val url = context.getString(R.string.privacy_policy_url)
                MadMetricsEvent.openUrlInCustomTab(context, url, null)
            }
        }
    }
}
