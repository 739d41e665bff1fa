/*
 * Custom ConstraintLayout row that shows one autocomplete suggestion's title next to a remove
 * button, and serves as its own LifecycleOwner. Construction inflates the row layout into the view
 * itself and reads an optional name from XML. After that, the holder caches the title and remove
 * views. Attaching to a window moves the lifecycle to STARTED, rewrites the title from name and
 * binds the remove click. Detaching moves the lifecycle to STOPPED.
 */
package com.jalderex.filter.autocomplete.view.item

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import app.resources2.FilterStyleables
import app.resources2.Layout2 as Layout

class AutoCompleteItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_FLAGS
) : ConstraintLayout(context, attrs, defStyle), LifecycleOwner {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    var name: String = ""
        set(value) {
            viewHolder.titleView.text = value
            field = value
        }

    /**
     * Both name and item write to the same title view, so the last one set wins until the next
     * attach, which resets the text to name.
     */
    var item: SuggestionItem? = null
        set(value) {
            viewHolder.titleView.text = value?.title
            field = value
        }

    /**
     * Lazy so the lookup runs only after the layout is inflated in init.
     */
    val viewHolder by lazy {
        ItemViewHolder(this)
    }

    internal var lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    private var removeItemListener: ((SuggestionItem) -> Unit)? = null

    init {
        // the instance is created but not kept
        MutableLiveData<Any>()
        View.inflate(context, Layout.view_autocomplete_item, this)
        context.theme.obtainStyledAttributes(
            attrs, FilterStyleables.Filter_AutoCompleteItemView, 0, defStyle
        ).apply {
            try {
                val itemName =
                    getString(FilterStyleables.Filter_AutoCompleteItemView_filter_name) ?: name
                name = itemName
            } finally {
                // Recycled in finally so the typed array is returned even if reading the attribute
                // throws.
                recycle()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        val holder = viewHolder
        holder.titleView.text = name
        holder.removeButton.setOnClickListener {
            // The click does nothing unless both a listener and an item are set.
            removeItemListener?.invoke(item ?: return@setOnClickListener)
        }
    }

    override fun onDetachedFromWindow() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onDetachedFromWindow()
    }

    fun setOnRemoveItemClicked(onRemoveItemTouched: (item: SuggestionItem) -> Unit) {
        removeItemListener = onRemoveItemTouched
        viewHolder.removeButton.isEnabled = true
    }

    fun setTextSize(dimenRes: Int) {
        viewHolder.titleView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(dimenRes)
        )
    }

}
