/*
 * Adapts one stored lambda to three callback interfaces, so one object can serve as a value
 * handler, a value mapper and a login-result listener. The integer kind is fixed at construction.
 * In accept and apply it decides which static helper receives the value along with the lambda.
 * onLoginResult ignores it.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import androidx.activity.result.ActivityResult

import callbacks.ValueHandler
import callbacks.ValueMapper

import com.facebook.login.LoginFragment
import com.jalderex.core.data.repository.AccountRepositoryImpl
import com.jalderex.core.data.repository.LeadRepositoryImpl
import com.jalderex.core.data.repository.LocationSuggestionRepositoryImpl
import com.jalderex.core.data.repository.favorite.UserInterestRepositoryImpl
import com.jalderex.core.data.repository.filter.FilterRulesRepositoryImpl
import com.jalderex.core.data.repository.glossary.GlossaryRepositoryImpl

import results.ResultListener

// The callback that runs is chosen by kind.
class PdpCallbackAdapter(
    val kind: Int,
    val handler: (Any?) -> Unit
) : ValueHandler, ResultListener, ValueMapper {
    /**
     * Kinds 0 to 4 pass the value straight to the lambda. Each listed kind forwards the value and
     * lambda to a repository helper. Every unlisted kind, such as 5, 16 or 26, reaches the else
     * branch.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> handler(value)
            1 -> handler(value)
            2 -> handler(value)
            3 -> handler(value)
            4 -> handler(value)
            6 -> AccountRepositoryImpl.m(value, handler)
            7 -> AccountRepositoryImpl.c(value, handler)
            8 -> AccountRepositoryImpl.l(value, handler)
            9 -> AccountRepositoryImpl.k(value, handler)
            10 -> AccountRepositoryImpl.h(value, handler)
            11 -> AccountRepositoryImpl.i(value, handler)
            12 -> AccountRepositoryImpl.e(value, handler)
            13 -> AccountRepositoryImpl.j(value, handler)
            14 -> AccountRepositoryImpl.d(value, handler)
            15 -> AccountRepositoryImpl.b(value, handler)
            18 -> AccountRepositoryImpl.a(value, handler)
            21 -> UserInterestRepositoryImpl.a(value, handler)
            22 -> UserInterestRepositoryImpl.b(value, handler)
            23 -> UserInterestRepositoryImpl.c(value, handler)
            24 -> UserInterestRepositoryImpl.e(value, handler)
            25 -> UserInterestRepositoryImpl.d(value, handler)
            else -> FilterRulesRepositoryImpl.c(value, handler)
        }
    }

    /**
     * The kind set here differs from accept. Only 16, 17, 19, 20, 27 and 28 pick their own helper,
     * so kind 0, for example, reaches the else branch. The helper's result is returned as is.
     */
    override fun apply(value: Any?): Any? {
        return when (kind) {
            16 -> AccountRepositoryImpl.g(value, handler)
            17 -> AccountRepositoryImpl.f(value, handler)
            19 -> LeadRepositoryImpl.a(value, handler)
            20 -> LocationSuggestionRepositoryImpl.a(value, handler)
            27 -> FilterRulesRepositoryImpl.b(value, handler)
            28 -> FilterRulesRepositoryImpl.a(value, handler)
            else -> GlossaryRepositoryImpl.b(value, handler)
        }
    }

    /**
     * Whatever the kind, the activity result and the lambda go to the same LoginFragment helper.
     */
    public override fun onLoginResult(activityResult: ActivityResult) {
        LoginFragment.k(handler, activityResult)
    }
}
