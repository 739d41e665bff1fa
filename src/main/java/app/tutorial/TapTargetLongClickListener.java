/*
 * Long-click handler that consumes the event only when B0 is set and the point (f0, g0), truncated
 * to ints, lies inside u, calling b(true) in that case; otherwise it returns false.
 */
package app.tutorial;

import android.view.View;

import com.getkeepsafe.taptargetview.TapTargetView;

public final class TapTargetLongClickListener implements View.OnLongClickListener {
    public final TapTargetView target;

    public TapTargetLongClickListener(TapTargetView target) {
        this.target = target;
    }

    @Override
    public boolean onLongClick(View v) {
        if (this.target.B0 == null) {
            return false;
        } else if (this.target.u.contains((int) target.f0, (int) this.target.g0)) {
            this.target.b(true);
            return true;
        } else {
            return false;
        }
    }
}
