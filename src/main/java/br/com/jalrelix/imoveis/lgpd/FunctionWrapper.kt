/*
 * Wraps one (Any?) -> Any? function so it can serve as an RxJava Consumer, an RxJava Function or a
 * Play services OnSuccessListener, and each entry point invokes that function with the incoming
 * value. Only apply's result depends on the type id: it is cast to Boolean for ids 1, 4, 5, 8 and
 * 9 and to ObservableSource for every other id.
 */
package br.com.jalrelix.imoveis.lgpd

import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Adapts one function to several callback interfaces; the type id tells which call site created it.
class FunctionWrapper : Consumer<Any?>, Function<Any?, Any?>, OnSuccessListener<Any?> {

    private val type: Int
    private val function: (Any?) -> Any?

    constructor(type: Int, function: (Any?) -> Any?) {
        this.type = type
        this.function = function
    }

    override fun accept(value: Any?) {
        when (type) {
            0, 2, 3, 6, 7, 10, 11, 13, 14, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> function.invoke(
                value
            )

            else -> function.invoke(value)
        }
    }

    override fun apply(value: Any): Any? {
        return when (type) {
            // If the function returns another type, the cast throws ClassCastException, so the id
            // must match what the function returns.
            1, 4, 5, 8, 9 -> function.invoke(value) as Boolean
            12 -> function.invoke(value) as ObservableSource<*>
            else -> function.invoke(value) as ObservableSource<*>
        }
    }

    override fun onSuccess(value: Any?) {
        function.invoke(value)
    }
}
