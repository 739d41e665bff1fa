/*
 * Returns the size of onBoardingPages, read anew on each call and boxed as Any.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import kotlin.jvm.internal.Lambda

internal class PagerPageCount(private val onBoardingPages: List<(Any?, Any?) -> Any?>) : Lambda<Any>(0), () -> Any {
    public override fun invoke(): Any {
        return onBoardingPages.size
    }
}
