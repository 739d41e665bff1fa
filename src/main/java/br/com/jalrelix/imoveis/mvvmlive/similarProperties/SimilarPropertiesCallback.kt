/*
 * One class serves as an Rx consumer, an Rx mapper and an activity result callback. Its behaviour
 * depends on what `target` holds. The `type` code picks a `when` branch, but each branch does the
 * same thing.
 */
package br.com.jalrelix.imoveis.mvvmlive.similarProperties

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Types 0 and 1 forward values to a function, types 2 and 3 map values through a function
 * returning a list; as activity result callback the target is the fragment.
 */
class SimilarPropertiesCallback(val target: Any, val type: Int) : Consumer<Any?>,
    ActivityResultCallback<ActivityResult>,
    Function<Any, Any> {
    /**
     * `target` must be a one-argument function, or the cast throws `ClassCastException`. Its
     * return value is dropped.
     */
    override fun accept(t: Any?) {
        when (type) {
            0 -> {
                (target as (Any?) -> Any?)
                    .invoke(t)
            }
            else -> {
                (target as (Any?) -> Any?)
                    .invoke(t)
            }
        }
    }

    /**
     * The function's result must be a `List`, or the cast throws. A null result throws too.
     */
    override fun apply(t: Any): Any {
        return when (type) {
            2 -> {
                (target as (Any) -> Any?)
                    .invoke(t) as List<*>
            }
            else -> {
                (target as (Any) -> Any?)
                    .invoke(t) as List<*>
            }
        }
    }

    /**
     * `target` must be the fragment here. Only `RESULT_OK` re-posts the fragment's current listing
     * to `listingLiveData`; other result codes do nothing.
     */
    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as SimilarPropertiesFragment
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.pdpViewModel.listingLiveData.setValue(fragment.listing)
        }
    }
}
