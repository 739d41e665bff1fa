package br.com.jalrelix.imoveis.base.account.ui.register.email.success

import androidx.lifecycle.Observer

/**
 * Hands every observed value to [function].
 */
class FunctionObserver<T : Any>(private val function: (Any) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
