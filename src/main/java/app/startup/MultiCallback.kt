/*
 * Bundles ten callback interfaces into one class whose only state is the variant number fixed at
 * construction. Methods that branch pick a behaviour from that number, and any unlisted number
 * takes the final branch, so each instance answers every interface. The methods share nothing else
 * and may be called in any order.
 */
package app.startup

import android.animation.ValueAnimator
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import android.view.View
import com.google.firebase.components.ComponentContainer
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.transition.Transition
import animation.AnimatorViewUpdater
import builders.ContextInfoBuilder
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import components.ComponentProvider
import encoding.PriorityMapping
import events.Event
import events.EventHandler
import graphics.InsetValues
import shape.ConvertedSize
import shape.FixedSize
import shape.Size
import shape.SizeOperator
import store.QueryFunction
import transitions.TransitionCallbacks
import transitions.TransitionNotifier
import transport.ContextInfo

/**
 * Implements several callbacks at once; [variant] selects which behaviour each method runs.
 */
class MultiCallback(private val variant: Int) : OnApplyWindowInsetsListener, QueryFunction, FeatureManager.Callback,
  SizeOperator, ComponentProvider, AnimatorViewUpdater, TransitionNotifier, EventHandler, OnFailureListener, OnSuccessListener<Any>{

    override fun onEvent(event: Event) {}

    /**
     * Variant 1 expects an SQLiteDatabase and returns a list of ContextInfo. Every other variant
     * expects a Cursor and returns whether it has any rows. A wrong input type throws
     * ClassCastException.
     */
    override fun apply(input: Any?): Any {
        return when(variant){
            1 ->{
                // The join keeps only transport contexts that at least one event row points to,
                // and distinct lists each such context once.
                val c = (input as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    emptyArray<String>()
                )
                val list: MutableList<Any?> = ArrayList()
                try {
                    while (c.moveToNext()) {
                        val builder: ContextInfoBuilder = ContextInfo.builder()
                        builder.setBackendName(c.getString(1))
                        builder.setPriority(PriorityMapping.fromValue(c.getInt(2)))
                        val extra = c.getString(3)
                        // A null extras column stays null, and any other value is decoded from
                        // Base64 text into bytes.
                        builder.extras = if (extra == null) null else Base64.decode(extra, 0)
                        list.add(builder.build())
                    }
                } finally {
                    // Closing in finally releases the cursor even when a row fails to build.
                    c.close()
                }
                list
            }
            else -> (input as Cursor).count > 0
        }
    }


    /**
     * Variants 12 to 14 pass the transition on and 15 pauses it. Any other variant, including
     * unrelated ones, resumes it.
     */
    override fun applyTransition(listener: TransitionCallbacks, transition: Transition, reverse: Boolean) {
        when(variant){
            12 -> listener.onTransitionStart(transition)
            13 -> listener.onTransitionEnd(transition)
            14 -> listener.onTransitionCancel(transition)
            15 -> listener.onTransitionPause()
            else -> listener.onTransitionResume()
        }
    }

    /**
     * Creates the Firebase component selected by [variant].
     */
    override fun createComponent(container: ComponentContainer): Any {
        // Variants 3 and 7 to 9 build from the container, 18 to 21 ignore it, and unlisted
        // variants fall to the last branch.
        return when(variant) {
            3 -> FirebaseInstallationsRegistrar.a(container)
            7 -> TransportRegistrar.c(container)
            8 -> TransportRegistrar.b(container)
            9 -> TransportRegistrar.a(container)
            18 -> ExecutorsRegistrar.a.get()
            19 -> ExecutorsRegistrar.c.get()
            20 -> ExecutorsRegistrar.b.get()
            21 -> UiExecutor.INSTANCE
            else -> FirebasePerfRegistrar.a(container)
        }
    }

    override fun transform(size: Size): Size {
        // Only a FixedSize is rewrapped, as a ConvertedSize of the same value. Every other Size
        // comes back unchanged.
        return (size as? FixedSize)?.let { ConvertedSize(it.value) } ?: size
    }


    override fun applyAnimation(animator: ValueAnimator, view: View) {
        // The animator's value must be a Float. Variants 25 and 26 move the view, 27 scales both
        // axes equally, and any other variant sets alpha.
        when(variant){
            25 -> view.translationX = animator.animatedValue as Float
            26 -> view.translationY = animator.animatedValue as Float
            27 -> {
                val scale = animator.animatedValue as Float
                view.scaleX = scale
                view.scaleY = scale
            }
            else -> {
                view.alpha = animator.animatedValue as Float
            }
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets: InsetValues = windowInsets.getInsets(7)
        // The insets replace the top and bottom padding rather than adding to it, while left and
        // right keep their current values. The insets are returned as received.
        view.setPadding(view.paddingLeft, insets.top, view.paddingRight, insets.bottom)
        return windowInsets
    }

    override fun onCompleted(enabled: Boolean) {
        when(variant){
            4 -> InstrumentManager.a(enabled)
            5 -> InstrumentManager.b(enabled)
            else -> InstrumentManager.c(enabled)
        }
    }

    override fun onSuccess(result: Any?) {
         // The result must be a String or null, otherwise the cast throws.
         Log.i("FIAM.Headless", "Starting InAppMessaging runtime with Installation ID ${result as String?}")
    }

    override fun onFailure(e: Exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
    }


}
