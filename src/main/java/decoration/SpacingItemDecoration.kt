package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap of 8dp below every item of a vertical list.
 */
class SpacingItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {
    private val spacing = ((context?.resources?.displayMetrics?.density ?: 1f) * 8).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = spacing
    }
}
