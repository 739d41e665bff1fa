/*
 * Releases pooling-container listeners across a view tree. Each view keeps its listeners in a
 * holder stored under a view tag; the holder is created on first access and reused afterwards.
 */
package app.pooling

import android.view.View
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.core.view.allViews

object ViewPoolingUtils {
    val poolingListenerTagKey = R.id.pooling_container_listener_holder_tag
    val isPoolingContainerTagKey = R.id.is_pooling_container_tag

    fun disposePooledViews(rootView: View) {
        // allViews yields rootView itself as well as every descendant.
        val viewTree = rootView.allViews
        viewTree.forEach { view ->
            val listeners = view.poolingContainerListenerHolder().listeners
            // Walk backwards so listeners can be released in reverse registration order
            for (i in listeners.lastIndex downTo 0) {
                (listeners[i] as PoolingContainerListener).onRelease()
            }
        }
    }

    fun View.poolingContainerListenerHolder(): PoolingContainerListenerHolder {
        // A missing tag gets a new holder, which is then stored. Later calls and
        // disposePooledViews therefore see the same listener list.
        val existingHolder = getTag(poolingListenerTagKey) as PoolingContainerListenerHolder?
        if (existingHolder != null) {
            return existingHolder
        }
        val holder = PoolingContainerListenerHolder()
        setTag(poolingListenerTagKey, holder)
        return holder
    }
}
