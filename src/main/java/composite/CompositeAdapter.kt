package composite

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter that shows its child adapters one after another, in the order they were
 * added. Each child keeps its own view types: they are mapped to view types of this adapter, and
 * any change a child reports redraws the whole composite.
 */
open class CompositeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val adapters = ArrayList<RecyclerView.Adapter<RecyclerView.ViewHolder>>()

    // Composite view type -> (child adapter, the child's own view type)
    private val viewTypes = ArrayList<Pair<RecyclerView.Adapter<RecyclerView.ViewHolder>, Int>>()

    private val childObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = notifyDataSetChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
    }

    /** True when no child adapter has any item. */
    val isEmpty: Boolean get() = itemCount == 0

    @Suppress("UNCHECKED_CAST")
    fun addAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        val child = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        adapters.add(child)
        child.registerAdapterDataObserver(childObserver)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = adapters.sumOf { it.itemCount }

    override fun getItemViewType(position: Int): Int {
        val (child, childPosition) = childAt(position)
        val key = child to child.getItemViewType(childPosition)
        val index = viewTypes.indexOf(key)
        if (index >= 0) return index
        viewTypes.add(key)
        return viewTypes.size - 1
    }

    override fun getItemId(position: Int): Long {
        val (child, childPosition) = childAt(position)
        return child.getItemId(childPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val (child, childViewType) = viewTypes[viewType]
        return child.onCreateViewHolder(parent, childViewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    // RecyclerView binds through this overload: the child gets the payloads too, since some
    // children bind only in their own payloads overload.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val (child, childPosition) = childAt(position)
        child.onBindViewHolder(holder, childPosition, payloads)
    }

    // The child that shows the composite position, with the position inside that child.
    private fun childAt(position: Int): Pair<RecyclerView.Adapter<RecyclerView.ViewHolder>, Int> {
        var start = 0
        for (child in adapters) {
            val count = child.itemCount
            if (position < start + count) return child to position - start
            start += count
        }
        throw IndexOutOfBoundsException("Position $position is outside the $start items of this adapter")
    }
}
