/*
 * Tracks which chip ids are checked in a group and keeps each chip's checked flag in step with
 * that id set. checkChip and uncheckChip both edit the shared set. In single-selection mode,
 * checkChip first unchecks the chip that getCheckedId reports, so at most one id stays in the set.
 * syncGroupState then hands the current ids to the group's listener.
 */
package chipselection

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.sqlite.db.SupportSQLiteOpenHelper
import checkable.CheckableChip
import checkedstate.CheckedStateListener
import com.google.android.material.chip.ChipGroup
import groupstate.GroupStateCallback
import java.io.Serializable

class ChipSelectionState {

    constructor() {
        this.chipsById = HashMap<Int, CheckableChip>()
        this.checkedIds = HashSet<Int>()
    }

    constructor(
        chipsById: Context,
        checkedIds: String?,
        group: SupportSQLiteOpenHelper.Callback?,
        singleSelection: Boolean,
        selectionRequired: Boolean
    ) {
        this.chipsById = chipsById
        this.checkedIds = checkedIds
        this.group = group
        this.singleSelection = singleSelection
        this.selectionRequired = selectionRequired
    }

    val chipsById: Any
    val checkedIds: Serializable?
    var group: Any? = null
    var singleSelection = false
    var selectionRequired = false

    fun syncGroupState() {
        val group = group as GroupStateCallback?
        if (group != null) {
            val state = HashSet(checkedIds as HashSet<Int>)
            val chipGroup = group.chipGroup as ChipGroup
            val listener: CheckedStateListener? = chipGroup.j
            if (listener != null) {
                listener.onCheckedChanged(chipGroup, chipGroup.k.getCheckedChildIds(chipGroup))
            }
        }

    }

    fun checkChip(chip: CheckableChip): Boolean {
        val id = chip.id
        val checkedIds = checkedIds as HashSet<Int>
        if (checkedIds.contains(id)) {
            return false
        }

        // getCheckedId gives -1 unless singleSelection is set and an id is checked, so in
        // multi-select mode no other chip is unchecked. Example: with ids {5}, checking chip 7
        // unchecks chip 5, and the set becomes {7}.
        val checkedChip = (chipsById as HashMap<Int, CheckableChip>)[getCheckedId()]

        if (checkedChip != null) {
            uncheckChip(checkedChip, false)
        }

        val wasNotCheckedInThisGroup = checkedIds.add(id)


        if (!chip.isChecked) {
            chip.isChecked = true
        }
        return wasNotCheckedInThisGroup
    }


    fun uncheckChip(chip: CheckableChip, disableProtection: Boolean): Boolean {

        val id = chip.id
        val checkedIds = checkedIds as HashSet<Int>
        if (!checkedIds.contains(id)) {
            return false
        }

        // With disableProtection, the last checked id cannot be removed: the chip is forced back
        // to checked and false is returned. checkChip passes false, so swapping the single
        // selection is never blocked.
        if (disableProtection && checkedIds.size == 1 && checkedIds.contains(id)) {
            chip.isChecked = true
            return false
        }

        val wasChecked = checkedIds.remove(id)
        if (chip.isChecked) {
            chip.isChecked = false
        }

        return wasChecked
    }


    fun getCheckedChildIds(parent: ViewGroup): ArrayList<Int> {
        val delegate = HashSet(checkedIds as HashSet<Int>)
        val checked = ArrayList<Int>()
        // Walks only the direct children, in layout order, and keeps CheckableChip views whose id
        // is in a copy of the set; other views and nested chips are skipped.
        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)
            if (child is CheckableChip && delegate.contains(child.getId())) {
                checked.add(child.getId())
            }
        }
        return checked
    }

    fun getCheckedId(): Int {
        return if (singleSelection && !(checkedIds as HashSet<Int>).isEmpty()) {
            (checkedIds as HashSet<Int>).iterator().next()
        } else -1
    }

}
