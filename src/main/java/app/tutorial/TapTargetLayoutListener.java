/*
 * On each global layout, unless the target's e flag is set, lays out the target's title text B
 * with paint v into C, and the optional description D with paint w into E. Both use one width: the
 * smaller of the view width and l, minus j on each side. It then wraps this listener and the
 * TapTarget data into the h_2 runnable. That runnable runs at once if the targeted view already
 * has a size, or after that view's next layout pass through a OneShotLayoutListener. The
 * cancelable field is stored but not read here.
 */
package app.tutorial;

import android.app.Activity;
import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.getkeepsafe.taptargetview.TapTargetView;

import ks.u2_2;

public final class TapTargetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TapTargetView target;
    public final TapTarget data;
    public final ViewGroup parent;
    public final Context context;
    public final boolean cancelable;

    public TapTargetLayoutListener(
            TapTargetView target,
            TapTarget data,
            ViewGroup parent,
            Activity context,
            boolean cancelable) {
        this.target = target;
        this.data = data;
        this.parent = parent;
        this.context = context;
        this.cancelable = cancelable;
    }

    @Override
    public void onGlobalLayout() {
        if (this.target.e) {
            return;
        }

        // For example, width 1080, l 900 and j 40 give 820. A zero or negative width leaves C and
        // E unchanged.
        int desiredWidth =
                Math.min(this.target.getWidth(), this.target.l)
                        - this.target.j * 2;
        if (desiredWidth > 0) {
            this.target.C =
                    new StaticLayout(
                            this.target.B,
                            this.target.v,
                            desiredWidth,
                            Layout.Alignment.ALIGN_NORMAL,
                            1.0f,
                            0.0f,
                            false);
            // E is set to null when there is no description, so a layout built earlier for D does
            // not remain.
            if (this.target.D != null) {
                this.target.E =
                        new StaticLayout(
                                this.target.D,
                                this.target.w,
                                desiredWidth,
                                Layout.Alignment.ALIGN_NORMAL,
                                1.0f,
                                0.0f,
                                false);
            } else {
                this.target.E = null;
            }
        }

        u2_2 onReady = new u2_2(this, 14);
        androidx.core.app.h_2 onLaidOut = new androidx.core.app.h_2(25, data, onReady, false);
        View view = data.view;
        // Run now if the targeted view already has a size, else after its next layout pass.
        if (view.isLaidOut() && view.getWidth() > 0 && view.getHeight() > 0) {
            // The checks require both a completed layout and non-zero dimensions. A view laid out
            // at zero size still waits for another pass.
            onLaidOut.run();
        } else {
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new OneShotLayoutListener(observer, view, onLaidOut));
        }
    }
}
