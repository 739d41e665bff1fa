package com.jalderex.filter.unittype.view.selector

import adapterwrapper.AdapterWrapper
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.u
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import checks.Checks
import com.google.android.gms.common.api.internal.o0_2
import com.jalderex.filter.unittype.domain.UnitTypeItem
import com.jalderex.filter.unittype.domain.UsageType
import menuview.MenuItemViewHolder
import java.lang.ref.WeakReference
import java.util.IdentityHashMap
import filterres.R as FilterR
import menures.R as MenuR

/**
 * One adapter with three modes picked by the constructor. Every override branches on type, and
 * data holds a list in modes 0 and 1 and the concatenation state in mode 2.
 */
class UnitTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: unit type list, 1: menu item list, 2: concatenation of several adapters
    val type: Int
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
        val adaptersList = adapters.asList()
        type = 2
        data = u(this)
        val noStableIds = ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS
        for (adapter in adaptersList) {
            val controller = data as u
            val wrappers = controller.d as ArrayList<AdapterWrapper>
            // index always equals the current size, so each wrapper is added at the end.
            val index = wrappers.size
            if (index < 0 || index > wrappers.size) {
                throw IndexOutOfBoundsException(
                    "Index must be between 0 and " + wrappers.size + ". Given:" + index
                )
            }
            // With any stable id mode other than NO_STABLE_IDS, every sub adapter must report
            // stable ids or checkArgument rejects it. Without stable ids, a sub adapter's own ids
            // are only logged and ignored.
            if (controller.h as ConcatAdapter.Config.StableIdMode != noStableIds) {
                Checks.checkArgument(
                    "All sub adapters must have stable ids when stable id mode is ISOLATED_STABLE_IDS or SHARED_STABLE_IDS",
                    adapter.hasStableIds()
                )
            } else if (adapter.hasStableIds()) {
                Log.w(
                    "ConcatAdapter",
                    "Stable ids in the adapter will be ignored as the ConcatAdapter is configured not to have stable ids"
                )
            }
            // an adapter that is already wrapped is not added twice
            val existingIndex = wrappers.indexOfFirst { it.adapter === adapter }
            if (existingIndex != -1) {
                continue
            }
            val idLookup = (controller.i as o0_2).j()
            val viewTypeStorage = controller.e as androidx.constraintlayout.widget.u
            val wrapper = AdapterWrapper(adapter, controller, viewTypeStorage, idLookup)
            wrappers.add(index, wrapper)
            // A sub adapter added after attachment is told about every RecyclerView still
            // reachable, so it gets the same attach callbacks as earlier ones. Cleared references
            // are skipped.
            for (reference in controller.c as ArrayList<WeakReference<RecyclerView>>) {
                val recyclerView = reference.get()
                if (recyclerView != null) {
                    adapter.onAttachedToRecyclerView(recyclerView)
                }
            }
            // Only a non-empty sub adapter triggers an insertion notice, sized by its cached
            // count.
            if (wrapper.cachedItemCount > 0) {
                (controller.b as UnitTypeAdapter).notifyItemRangeInserted(
                    controller.c(wrapper),
                    wrapper.cachedItemCount
                )
            }
            controller.b()
        }
        // Called through super because this class's setHasStableIds throws in mode 2. It runs
        // after all wrappers are added.
        super.setHasStableIds((data as u).h as ConcatAdapter.Config.StableIdMode != noStableIds)
    }

    override fun getItemCount(): Int {
        when (type) {
            0, 1 -> {
                return (data as List<*>).size
            }
            else -> {
                // The total is the sum of each wrapper's cached count, e.g. 3 + 0 + 5 = 8, so it
                // is only as current as those caches.
                var total = 0
                @Suppress("UNCHECKED_CAST")
                for (wrapper in (data as u).d as ArrayList<AdapterWrapper>) {
                    total += wrapper.cachedItemCount
                }
                return total
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getItemViewType(position: Int): Int {
        when (type) {
            0 -> {
                val item = (data as List<UnitTypeItem>)[position]
                // Headers are view type 0 and everything else is 1. onCreateViewHolder and
                // onBindViewHolder depend on this numbering.
                return if (item.usageType == UsageType.HEADER) 0 else 1
            }
            2 -> {
                val atMost = data as u
                val wrapperAndLocalPosition = atMost.h(position)
                val adapterWrapper = wrapperAndLocalPosition.g as AdapterWrapper
                val localPosition = wrapperAndLocalPosition.f
                val localViewType = adapterWrapper.adapter.getItemViewType(localPosition)
                // The local type is translated to a global one, so types from different sub
                // adapters cannot collide.
                val globalViewType = adapterWrapper.viewTypeLookup.toGlobalViewType(localViewType)
                // The lookup result is cleared and handed back only after its wrapper and local
                // position have been read. getItemId and onBindViewHolder follow the same order.
                wrapperAndLocalPosition.e = false
                wrapperAndLocalPosition.g = null
                wrapperAndLocalPosition.f = -1
                atMost.g = wrapperAndLocalPosition
                return globalViewType
            }
            else -> {
                return super.getItemViewType(position)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        when (type) {
            2 -> {
                val atMost = data as u
                val wrapperAndLocalPosition = atMost.h(position)
                val adapterWrapper = wrapperAndLocalPosition.g as AdapterWrapper
                val i: Int = wrapperAndLocalPosition.f
                val localItemId: Long = adapterWrapper.adapter.getItemId(i)
                // Local ids go through the wrapper's stable id lookup before being returned.
                val globalItemId: Long = adapterWrapper.stableIdLookup.toGlobalId(localItemId)
                wrapperAndLocalPosition.e = false
                wrapperAndLocalPosition.g = null
                wrapperAndLocalPosition.f = -1
                atMost.g = wrapperAndLocalPosition
                return globalItemId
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
                val view = inflater.inflate(MenuR.layout.ayp_menu_item, parent, false)
                val holder = MenuItemViewHolder(view)
                val textView = view.findViewById<View>(MenuR.id.text) as TextView
                return holder
            }
            else -> {
                // viewType here is global. It is resolved to its wrapper and turned back into the
                // local type before the sub adapter creates the holder.
                val wrapper = ((data as u).e as androidx.constraintlayout.widget.u).b(viewType)
                val innerViewType = wrapper.viewTypeLookup.toLocalViewType(viewType)
                return wrapper.adapter.onCreateViewHolder(parent, innerViewType)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                // The view type is recomputed from the item, so the cast below matches the holder
                // made for that type.
                val viewType = getItemViewType(position)
                val item = (data as List<UnitTypeItem>)[position]

                if (viewType == 0) {
                    val view = holder as UnitTypeHeaderViewHolder
                    view.header.text = item.title
                } else {
                    val view = holder as UnitTypeItemViewHolder
                    view.checkBox.text = item.title
                    // The old listener is removed before isChecked is set, so restoring a recycled
                    // row's state does not fire the previous item's listener.
                    view.checkBox.setOnCheckedChangeListener(null)
                    view.checkBox.isChecked = item.isSelected
                    // "All" entries, clusters and other items each get a differently built
                    // listener.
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
                androidx.privacysandbox.ads.adservices.java.internal.a_2.B((data as List<*>)[position])
                throw NullPointerException()
            }
            else -> {
                val atMost = data as u
                val wrapper = atMost.h(position)
                (atMost.f as IdentityHashMap<RecyclerView.ViewHolder, AdapterWrapper>)[holder] =
                    wrapper.g as AdapterWrapper
                val adapterWrapper = wrapper.g as AdapterWrapper
                val localPosition: Int = wrapper.f
                // The sub adapter binds using its local position, not the global one.
                adapterWrapper.adapter.bindViewHolder(holder, localPosition)

                // invalidate the position holder and keep it for reuse
                wrapper.e = false
                wrapper.g = null
                wrapper.f = -1
                atMost.g = wrapper
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        when (type) {
            2 -> {
                val atMost = data as u
                val wrappers = atMost.f as IdentityHashMap<RecyclerView.ViewHolder, AdapterWrapper>
                // A holder with no entry was not bound through this adapter, so this throws
                // IllegalStateException.
                val wrapper: AdapterWrapper = wrappers[holder]
                    ?: throw IllegalStateException(
                        "Cannot find wrapper for " + holder + ", seems like" +
                                " it is not bound by this adapter: " + atMost
                    )
                val result = wrapper.adapter.onFailedToRecycleView(holder)
                // The entry is dropped after delegating, so the map does not keep the holder.
                wrappers.remove(holder)
                return result
            }
            else -> {
                return super.onFailedToRecycleView(holder)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (type) {
            2 -> {
                val atMost = data as u
                val wrappers = atMost.f as IdentityHashMap<RecyclerView.ViewHolder, AdapterWrapper>
                val wrapper: AdapterWrapper = wrappers[holder]
                    ?: throw IllegalStateException(
                        "Cannot find wrapper for " + holder + ", seems like" +
                                " it is not bound by this adapter: " + atMost
                    )
                wrapper.adapter.onViewRecycled(holder)
                // The entry is dropped after delegating, so the map does not keep the holder.
                wrappers.remove(holder)
            }
        }
    }

    /**
     * Only mode 2 forwards this; other modes do nothing.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (type) {
            2 -> {
                val atMost = data as u
                atMost.i(holder).adapter.onViewAttachedToWindow(holder)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (type) {
            2 -> {
                val atMost = data as u
                atMost.i(holder).adapter.onViewDetachedFromWindow(holder)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        when (type) {
            2 -> {
                val atMost = data as u
                val references = atMost.c as ArrayList<WeakReference<RecyclerView>>

                // Attaching to the same RecyclerView twice is a no-op. Otherwise the view is held
                // weakly and every sub adapter is notified.
                for (reference in references) {
                    if (reference.get() === recyclerView) {
                        return
                    }
                }
                references.add(WeakReference(recyclerView))
                for (wrapper in atMost.d as ArrayList<AdapterWrapper>) {
                    wrapper.adapter.onAttachedToRecyclerView(recyclerView)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        when (type) {
            2 -> {
                val atMost = data as u
                val references = atMost.c as ArrayList<WeakReference<RecyclerView>>
                // The list is walked backwards so removeAt does not shift entries still to visit.
                // Cleared references are pruned until the match is found. Sub adapters are
                // notified even if nothing matched.
                for (i in references.indices.reversed()) {
                    val reference: WeakReference<RecyclerView> = references[i]
                    if (reference.get() == null) {
                        references.removeAt(i)
                    } else if (reference.get() === recyclerView) {
                        references.removeAt(i)
                        break
                    }
                }
                for (wrapper in atMost.d as ArrayList<AdapterWrapper>) {
                    wrapper.adapter.onDetachedFromRecyclerView(recyclerView)
                }
            }
        }
    }

    /**
     * In mode 2 stable ids are fixed at construction, so any call throws.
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
