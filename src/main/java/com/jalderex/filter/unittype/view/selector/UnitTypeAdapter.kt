/*
 * One RecyclerView adapter runs in one of three modes, fixed by the constructor that was called.
 * Mode 0 shows a list of unit types as header rows and checkbox rows. Mode 1 holds a list of menu
 * items. Mode 2 wraps a ConcatAdapter. The type field picks a branch in every override, and data
 * is cast to match that mode. In mode 2, change notifications from the ConcatAdapter are passed on
 * through an observer. In the same mode, the lifecycle callbacks are forwarded to it. In modes 0
 * and 1, those callbacks fall back to the base adapter or do nothing.
 */
package com.jalderex.filter.unittype.view.selector

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalderex.filter.unittype.domain.UnitTypeItem
import com.jalderex.filter.unittype.domain.UsageType
import menuview.MenuItemViewHolder
import java.lang.ref.WeakReference
import java.util.IdentityHashMap
import resources.R as FilterR
import br.com.jalrelix.imoveis.R as MenuR

class UnitTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: unit type list, 1: menu item list, 2: concatenation of several adapters
    val type: Int
    /**
     * Holds the list in modes 0 and 1, or the ConcatAdapter in mode 2. It is stored by reference
     * and never replaced, and every cast below assumes it matches type.
     */
    val data: Any

    @Suppress("UNCHECKED_CAST")
    constructor(context: Context, menuItems: ArrayList<*>) : super() {
        type = 1
        data = menuItems as Any
    }

    @Suppress("UNCHECKED_CAST")
    constructor(items: List<UnitTypeItem>): super() {
        type = 0
        data = items as Any
    }

    /**
     * Creates a new [RecyclerView.Adapter] which will dispatch all callbacks to the given adapters.
     * The adapters will be used in the order they were passed into the constructor.
     *
     * @param adapters The list of adapters to concatenate
     */
    @Suppress("UNCHECKED_CAST")
    constructor(adapters: Array<out RecyclerView.Adapter<out RecyclerView.ViewHolder>>) : super() {
        type = 2
        // The public ConcatAdapter concatenates the sub adapters in the given order, with the
        // default config (isolated view types, no stable ids). Its changes are passed on as
        // changes of this adapter.
        val concatAdapter = ConcatAdapter(*adapters)
        data = concatAdapter
        // RecyclerView observes this adapter, not the ConcatAdapter, so without this relay changes
        // made inside a sub adapter would never reach the screen. The positions are already
        // global, because the ConcatAdapter reports them across all sub adapters.
        concatAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyItemMoved(fromPosition, toPosition)
        })
        // Called through super because this class's setHasStableIds throws in mode 2.
        super.setHasStableIds(concatAdapter.hasStableIds())
    }

    override fun getItemCount(): Int {
        // For example, sub adapters with 3 and 5 items give a count of 8 in mode 2.
        when (type) {
            0, 1 -> {
                return (data as List<*>).size
            }
            else -> {
                return (data as ConcatAdapter).itemCount
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getItemViewType(position: Int): Int {
        when (type) {
            0 -> {
                val item = (data as List<UnitTypeItem>)[position]
                // HEADER maps to view type 0 and every other usage to 1. onCreateViewHolder and
                // onBindViewHolder depend on this same mapping, so the three must change together.
                return if (item.usageType == UsageType.HEADER) 0 else 1
            }
            2 -> {
                // Types from different sub adapters are kept apart by the ConcatAdapter.
                return (data as ConcatAdapter).getItemViewType(position)
            }
            else -> {
                // The base implementation returns 0 for every position, so all menu rows share one
                // view type.
                return super.getItemViewType(position)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        when (type) {
            2 -> {
                // With the default ConcatAdapter config there are no stable ids. Modes 0 and 1 get
                // the base NO_ID.
                return (data as ConcatAdapter).getItemId(position)
            }
            else -> {
                return super.getItemId(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (type) {
            0 -> {
                val context = parent.context
                val inflater = LayoutInflater.from(context)
                // Only header rows get view type 0. The item holder receives this adapter as well
                // as its view.
                return if (viewType == 0) {
                    val view = inflater.inflate(FilterR.layout.view_unit_type_header, parent, false)
                    UnitTypeHeaderViewHolder(view)
                } else {
                    val view = inflater.inflate(FilterR.layout.view_unit_type_item, parent, false)
                    UnitTypeItemViewHolder(this, view)
                }
            }
            1 -> {
                val context = parent.context
                val inflater = LayoutInflater.from(context)
                // attachToRoot is false because RecyclerView adds the view to the parent itself.
                val view = inflater.inflate(MenuR.layout.ayp_menu_item, parent, false)
                val holder = MenuItemViewHolder(view)
                val textView = view.findViewById<View>(MenuR.id.text) as TextView
                return holder
            }
            else -> {
                // viewType here is global; the ConcatAdapter hands it to its sub adapter.
                return (data as ConcatAdapter).onCreateViewHolder(parent, viewType)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                // Recomputing the type from the item guarantees that the cast below matches the
                // holder class that onCreateViewHolder built for this position.
                val viewType = getItemViewType(position)
                val item = (data as List<UnitTypeItem>)[position]

                if (viewType == 0) {
                    val view = holder as UnitTypeHeaderViewHolder
                    view.header.text = item.title
                } else {
                    val view = holder as UnitTypeItemViewHolder
                    view.checkBox.text = item.title
                    // The old listener is cleared first, so setting isChecked on a recycled row
                    // does not fire the listener of the item it showed before.
                    view.checkBox.setOnCheckedChangeListener(null)
                    view.checkBox.isChecked = item.isSelected
                    // ALL is tested before isCluster, so an item that is both still gets the
                    // listener built with 0. A cluster that is not ALL gets the two-argument form,
                    // and any other item gets 2.
                    if (item.usageType == UsageType.ALL) {
                        view.checkBox.setOnCheckedChangeListener(
                            UnitTypeCheckChangeListener(
                                item,
                                view.listener,
                                0
                            )
                        )
                    } else if (item.isCluster) {
                        view.checkBox.setOnCheckedChangeListener(
                            UnitTypeCheckChangeListener(
                                view.listener,
                                item
                            )
                        )
                    } else {
                        view.checkBox.setOnCheckedChangeListener(
                            UnitTypeCheckChangeListener(
                                item,
                                view.listener,
                                2
                            )
                        )
                    }
                }
            }
            1 -> {
                val itemViewHolder = holder as MenuItemViewHolder
                (data as List<*>)[position]
                throw NullPointerException()
            }
            else -> {
                (data as ConcatAdapter).onBindViewHolder(holder, position)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        when (type) {
            2 -> {
                // Only mode 2 asks the sub adapters. The other modes keep the base answer, false.
                return (data as ConcatAdapter).onFailedToRecycleView(holder)
            }
            else -> {
                return super.onFailedToRecycleView(holder)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Forwarding lets the owning sub adapter see its holder being recycled. Modes 0 and 1 do
        // nothing here.
        when (type) {
            2 -> {
                (data as ConcatAdapter).onViewRecycled(holder)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (type) {
            2 -> {
                (data as ConcatAdapter).onViewAttachedToWindow(holder)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (type) {
            2 -> {
                (data as ConcatAdapter).onViewDetachedFromWindow(holder)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The ConcatAdapter passes the RecyclerView on to each sub adapter, so sub adapters get
        // the same attach and detach calls they would get if set directly.
        when (type) {
            2 -> {
                (data as ConcatAdapter).onAttachedToRecyclerView(recyclerView)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        when (type) {
            2 -> {
                (data as ConcatAdapter).onDetachedFromRecyclerView(recyclerView)
            }
        }
    }

    /**
     * In mode 2 any call throws, so the flag keeps the value the constructor took from the
     * ConcatAdapter. The other modes set it normally.
     */
    public override fun setHasStableIds(hasStableIds: Boolean) {
        when (type) {
            2 -> {
                throw UnsupportedOperationException(
                    "Calling setHasStableIds is not allowed on the ConcatAdapter. Use the Config " +
                            "object passed in the constructor to control this behavior"
                )
            }
            else -> {
                super.setHasStableIds(hasStableIds)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun selectedItems(): ArrayList<UnitTypeItem> {
        val selected = ArrayList<UnitTypeItem>()
        for (item in data as List<UnitTypeItem>) {
            if (item.isSelected) {
                selected.add(item)
            }
        }
        return selected
    }
}
