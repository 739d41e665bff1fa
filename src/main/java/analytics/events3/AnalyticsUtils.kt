/*
 * Builds analytics payloads and view-binding wiring for fragments. Each Success becomes a Bundle
 * with its event type and timestamp. A fresh ViewBindingProperty is returned after being
 * registered with the fragment's view-lifecycle-owner LiveData.
 */
package analytics.events3

import android.os.Bundle
import androidx.compose.runtime.livedata.a_2
import androidx.fragment.app.Fragment
import app.links.ViewBindingProperty
import java.util.ArrayList

fun ArrayList<Success>.toBundles(): ArrayList<Bundle> {
    val eventBundle = ArrayList<Bundle>()
    forEach {
        eventBundle.add(
            Bundle().apply {
                putInt("event_type", it.eventType)
                putLong("event_timestamp", it.timestamp)
            }
        )
    }
    return eventBundle
}

internal fun Fragment.observeViewLifecycleOwner(): ViewBindingProperty {
    val viewBinding = ViewBindingProperty()

    // Because the fragment itself is the lifecycle owner, this observer stays registered until the
    // fragment is destroyed, not merely its view.
    this.viewLifecycleOwnerLiveData.observe(
        this, a_2(viewBinding, 4)
    )

    return viewBinding
}
