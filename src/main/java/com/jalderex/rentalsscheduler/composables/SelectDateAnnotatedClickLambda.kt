package com.jalderex.rentalsscheduler.composables

import android.content.Context
import androidx.compose.ui.text.f_2
import androidx.work.v_2
import br.com.jalrelix.imoveis.R
import com.jalderex.rentalsscheduler.ui.RentalsSchedulerViewModel
import kotlin.jvm.internal.Lambda

/**
 * Handles taps on the terms text. Only an annotation at the exact tapped offset counts, and only
 * the tags "terms" and "policy" open a link; any other tap is ignored.
 */
internal class SelectDateAnnotatedClickLambda(
    private val annotatedText: f_2,
    private val viewModel: RentalsSchedulerViewModel,
    private val context: Context
) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(offset: Int) {
        val annotation = kotlin.collections.s_2.G0(annotatedText.c(offset, offset)) as androidx.compose.ui.text.d_2?
        if (annotation != null) {
            val tag = annotation.d
            if (tag == "terms") {
                // Both branches read navigator.adTracker.value before opening their URL.
                val navigator = viewModel.navigator
                navigator.adTracker.value
                val url = context.getString(R.string.terms_url)
                v_2.O(context, url, null)
            } else if (tag == "policy") {
                val navigator = viewModel.navigator
                navigator.adTracker.value
                val url = context.getString(R.string.privacy_policy_url)
                v_2.O(context, url, null)
            }
        }
    }
}
