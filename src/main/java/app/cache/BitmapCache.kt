/*
 * Serves several unrelated roles over two shared fields, with the constructor picking the role.
 * With kind 6 it is a weak bitmap cache: data maps each key to entries ordered by size, and count
 * counts put and get calls so that a sweep of collected bitmaps runs on every eleventh call and on
 * trimMemory. With kind 8 it encodes bitmaps to JPEG at the quality in count. The default kind is
 * a fixed-size string intern table masked by count. The context constructors build dialogs, and
 * the generic constructors back a growable id list and perform. Each method casts data to the type
 * its role needs, so it only works on an instance built for that role; otherwise the cast throws
 * ClassCastException.
 */
package app.cache

import android.content.Context
import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AlertController
import coil.memory.MemoryCache
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.lang.ref.WeakReference
import kotlin.math.max
import app.memory.CacheEntry
import app.memory.MemoryCacheValue
import app.memory.WeakCache
import dialog.AlertDialogCompat
import dialog.AlertDialogParams
import dialog.DialogItemClickListener
import dialog.DialogListAdapter
import resources.Resource
import options.TransformationOptions
import components.MemoryCacheComponent
import bytes.ByteArrayResource
import trimming.MemoryTrimmable

open class BitmapCache : MemoryCacheComponent, WeakCache, MemoryTrimmable {

    /**
     * Holds the sweep counter, JPEG quality, intern index mask, dialog theme, number of stored
     * ids, or the argument for perform, depending on the role.
     */
    @JvmField
    var count: Int = 0

    @JvmField
    var data: Any? = null

    /**
     * Stores both values as given. The id methods and perform rely on these generic constructors
     * to supply a LongArray or a BottomSheetBehavior.
     */
    constructor(count: Int, data: Serializable?) {
        this.count = count
        this.data = data
    }

    constructor(data: Any?, count: Int) {
        this.data = data
        this.count = count
    }

    constructor(context: Context) : this(context, AlertDialogCompat.resolveDialogTheme(context, 0))

    /**
     * The context is wrapped with the resolved theme, while count keeps the theme as passed and
     * create hands it to AlertDialogCompat.
     */
    constructor(context: Context, theme: Int) {
        data = AlertDialogParams(ContextThemeWrapper(context, AlertDialogCompat.resolveDialogTheme(context, theme)))
        count = theme
    }

    constructor(kind: Int) {
        when (kind) {
            // Weak bitmap cache keyed by memory cache keys
            6 -> data = LinkedHashMap<MemoryCache.Key, MutableList<CacheEntry>>()
            // JPEG encoder at full quality
            8 -> {
                data = Bitmap.CompressFormat.JPEG
                count = 100
            }
            // String intern table; count holds the index mask
            else -> {
                // size starts at 2 and doubles nine times, giving 1024 slots, so count becomes
                // 1023 and masking a hash with it yields an index from 0 to 1023.
                var size = 2
                for (i in 1 until 10) {
                    size *= 2
                }
                count = size - 1
                data = arrayOfNulls<String>(size)
            }
        }
    }

    /**
     * Leaves count at 0 and data at null.
     */
    constructor()

    /**
     * Finds the first entry whose size is not larger than the new size and either replaces it, if
     * it holds this same bitmap instance, or inserts the new entry before it. For example, with
     * sizes [300, 100], putting a different bitmap of size 200 gives [300, 200, 100].
     */
    @Synchronized
    override fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        val entries = (data as LinkedHashMap<MemoryCache.Key, MutableList<CacheEntry>>)
            .getOrPut(key) { mutableListOf() }
        val identityHash = System.identityHashCode(bitmap)
        val newEntry = CacheEntry(identityHash, WeakReference(bitmap), extras, size)

        // Entries are kept ordered by size, largest first
        var i = 0
        // This local shadows the field, which is why the sweep counter below is written
        // this.count.
        val count = entries.size
        while (i < count) {
            val entry = entries[i]
            if (size >= entry.size) {
                if (entry.identityHashCode == identityHash && entry.bitmap.get() === bitmap) {
                    entries[i] = newEntry
                } else {
                    entries.add(i, newEntry)
                }
                break
            }
            i++
        }
        // When no entry is small enough, the loop runs to the end, so the new entry is appended as
        // the smallest.
        if (i == count) entries.add(newEntry)

        // Compares the old value: the call that finds 10 triggers evictCleared, which resets the
        // counter to 0.
        if (this.count++ >= 10) evictCleared()
    }

    /**
     * Skips ids already present, found by a linear scan. When the array is full, it grows to at
     * least count plus 1 or double its size: a full array of 4 grows to 8, an empty one to 1.
     */
    fun addId(id: Long) {
        if (!contains(id)) {
            if (count >= (data as LongArray).size) {
                data = (data as LongArray).copyOf(max(count + 1, (data as LongArray).size * 2))
            }
            (data as LongArray)[count] = id
            if (count++ >= count) count++
        }
    }

    @Synchronized
    override fun trimMemory(level: Int) {
        // Sweeps for any level of 10 or more except exactly 20.
        if (level >= 10 && level != 20) {
            evictCleared()
        }
    }

    /**
     * Drops the entries whose bitmaps have been garbage collected.
     */
    fun evictCleared() {
        // Restarting the counter here means the next sweep comes eleven put or get calls later.
        count = 0
        val iterator = (data as LinkedHashMap<MemoryCache.Key, MutableList<CacheEntry>>).values.iterator()
        while (iterator.hasNext()) {
            val entries = iterator.next()
            // Lists with zero or one entry take a shortcut: the key is removed when there is no
            // entry or its bitmap has been collected.
            if (entries.size <= 1) {
                val bitmap = entries.firstOrNull()?.bitmap?.get()
                if (bitmap == null) {
                    iterator.remove()
                }
                continue
            }
            val entryCount = entries.size
            var removed = 0
            for (i in 0 until entryCount) {
                // Each removal shifts later entries left, so subtracting removed keeps the index
                // on the next unchecked entry. For example, with [cleared, live, cleared], the
                // positions checked are 0, 0 and then 1.
                val index = i - removed
                if (entries[index].bitmap.get() == null) {
                    entries.removeAt(index)
                    removed++
                }
            }
            if (entries.isEmpty()) {
                iterator.remove()
            }
        }
    }

    /**
     * Returns the first entry whose bitmap is still reachable, which is the largest size still
     * alive, together with its extras. It returns null when the key is absent or every bitmap was
     * collected. Lookups also advance the sweep counter.
     */
    @Synchronized
    override fun get(key: MemoryCache.Key): MemoryCacheValue? {
        val entries = (data as LinkedHashMap<MemoryCache.Key, MutableList<CacheEntry>>)[key] ?: return null
        var result: MemoryCacheValue? = null
        val size = entries.size
        for (i in 0 until size) {
            val entry = entries[i]
            val bitmap = entry.bitmap.get()
            val value = if (bitmap != null) MemoryCacheValue(bitmap, entry.extras) else null
            if (value != null) {
                result = value
                break
            }
        }
        if (count++ >= 10) evictCleared()
        return result
    }

    /**
     * Compresses with the format held in data at the quality in count, which is 100 for kind 8. It
     * recycles the source resource before returning the encoded bytes.
     */
    override fun transcode(resource: Resource, options: TransformationOptions): Resource {
        val stream = ByteArrayOutputStream()
        (resource.get() as Bitmap).compress(data as Bitmap.CompressFormat, count, stream)
        resource.recycle()
        return ByteArrayResource(stream.toByteArray())
    }

    /**
     * Only the first count slots are checked, since slots beyond them hold no stored ids.
     */
    fun contains(value: Long): Boolean {
        for (i in 0 until count) {
            if ((data as LongArray)[i] == value) return true
        }
        return false
    }

    /**
     * Passes count to the behavior's L method and reports true whatever that call does.
     */
    override fun perform(view: View): Boolean {
        (data as BottomSheetBehavior<*>).L(count)
        return true
    }

    /**
     * Copies the parameters onto a new dialog's controller. When the views already exist, it also
     * updates them directly.
     */
    fun create(): AlertDialogCompat {
        val p = data as AlertDialogParams
        val dialog = AlertDialogCompat(p.context, count)
        val controller = dialog.controller

        val customTitleView = p.customTitleView
        // A custom title view takes precedence, so title and icon are applied only when there is
        // none.
        if (customTitleView != null) {
            controller.customTitleView = customTitleView
        } else {
            val title = p.title
            if (title != null) {
                controller.title = title
                val titleView = controller.titleView
                if (titleView != null) {
                    titleView.text = title
                }
            }
            val icon = p.icon
            if (icon != null) {
                controller.icon = icon
                controller.iconId = 0
                val iconView = controller.iconView
                if (iconView != null) {
                    iconView.visibility = View.VISIBLE
                    iconView.setImageDrawable(icon)
                }
            }
        }

        val message = p.message
        if (message != null) {
            controller.message = message
            val messageView = controller.messageView
            if (messageView != null) {
                messageView.text = message
            }
        }
        val positiveText = p.positiveButtonText
        // -1 and -2 are the platform's DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
        if (positiveText != null) controller.setButton(-1, positiveText, p.positiveButtonListener)
        val negativeText = p.negativeButtonText
        if (negativeText != null) controller.setButton(-2, negativeText, p.negativeButtonListener)
        if (p.adapter != null) {
            val recycleView = p.inflater.inflate(controller.listLayout, null) as AlertController.RecycleListView
            // Single-choice lists use the controller's single-choice row layout, and other lists
            // use the plain item layout.
            val itemLayout = if (p.isSingleChoice) controller.singleChoiceItemLayout else controller.listItemLayout
            val listAdapter = p.adapter
            controller.adapter = listAdapter ?: DialogListAdapter(p.context, itemLayout, android.R.id.text1, null)
            controller.checkedItem = p.checkedItem
            if (p.onClickListener != null) {
                recycleView.onItemClickListener = DialogItemClickListener(p, controller)
            }
            if (p.isSingleChoice) {
                // Choice mode 1 is the platform's ListView.CHOICE_MODE_SINGLE, so the list shows
                // one checked row.
                recycleView.choiceMode = 1
            }
            controller.listView = recycleView
        }

        val custom = p.view
        if (custom != null) {
            controller.view = custom
            // A custom view object replaces any layout resource, and the spacing flag is cleared.
            controller.viewLayoutResId = 0
            controller.viewSpacingSpecified = false
        }

        dialog.setCancelable(p.cancelable)
        // Touches outside the dialog cancel it only when the dialog is cancelable at all.
        if (p.cancelable) {
            dialog.setCanceledOnTouchOutside(true)
        }
        // Cancel and dismiss listeners are always cleared, whereas a key listener is set only when
        // the parameters supply one.
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
        val onKeyListener = p.onKeyListener
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener)
        }
        return dialog
    }

    /**
     * Hashes the first length characters and masks the hash with count, 1023 for the default kind,
     * to pick one slot. The cached string is reused only if its length and every character match.
     * Otherwise the slot is overwritten, so strings whose hashes collide displace each other.
     */
    fun intern(length: Int, data: CharArray): String {
        var hash = 0x811C9DC5 // FNV offset basis
        for (i in 0 until length) {
            hash = (hash xor data[i].code.toByte().toLong()) * 0x01000193L // FNV prime
        }
        val index = hash.toInt() and count
        val array = this.data as Array<String>

        val cached = array[index]
        if (cached == null || cached.length != length) {
            array[index] = String(data, 0, length)
        } else {
            for (i in cached.indices) {
                if (cached[i] != data[i]) {
                    array[index] = String(data, 0, length)
                    break
                }
            }
        }
        return array[index]
    }

    /**
     * An index at or beyond count does nothing. Otherwise later ids shift left and count drops by
     * one. For example, removeAt(0) on [a, b, c] with count 3 leaves [b, c, c] with count 2, and
     * the stale last slot is ignored.
     */
    fun removeAt(index: Int) {
        var last = count
        if (index < last) {
            last--
            // Shift the following ids one slot to the left
            for (i in index until last) (data as LongArray)[i] = (data as LongArray)[i + 1]
            count--
        }
    }
}
