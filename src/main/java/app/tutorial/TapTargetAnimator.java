/*
 * Maps animation callbacks onto a TapTargetView's drawing fields. In both branches, onEnd calls
 * d(true). For type 0, onProgress recomputes the radius, alphas and clip circle, then invalidates
 * the view. Other types forward progress to D0.
 */
package app.tutorial;

import android.graphics.Path;

import com.getkeepsafe.taptargetview.TapTargetView;

public final class TapTargetAnimator implements ProgressListener, AnimationStateListener {
    public final int type;
    public final TapTargetView target;

    public TapTargetAnimator(TapTargetView target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onEnd() {
        switch (this.type) {
            case 2:
                this.target.d(true);
                return;
            default:
                this.target.d(true);
                return;
        }
    }

    @Override
    public void onProgress(float progress) {
        switch (this.type) {
            case 0:
                float newRadius;
                boolean expanding;
                // The radius is T scaled by progress, and comparing it with the previous S tells
                // whether the circle is growing; for example, T=100 at progress 0.4 gives 40.
                newRadius = this.target.T * progress;
                expanding = newRadius > this.target.S;
                // a() runs before the fields change when the circle is not growing, and after them
                // when it is.
                if (!expanding) {
                    this.target.a();
                }
                this.target.S = newRadius;
                // in saturates at 1 from two-thirds progress; for example, progress 0.4 gives in
                // 0.6, V 146 and c0 153.
                float in = 1.5F * progress;
                if (in > 1.0F) {
                    in = 1.0F;
                }
                this.target.V = (int) Math.min(244.79999F, in * 244.79999F);
                this.target.R.reset();
                this.target.R.addCircle((float) this.target.U[0], (float) this.target.U[1], this.target.S, Path.Direction.CW);
                this.target.c0 = (int) Math.min(255.0F, 255.0F * in);
                if (expanding) {
                    this.target.b0 = Math.min(1.0F, in) * this.target.h;
                } else {
                    this.target.b0 = this.target.h * progress;
                    this.target.W *= progress;
                }
                // Text alpha stays at 0 until progress 0.7, then ramps to 255 at 1.0; for example,
                // 0.85 gives d0 127.
                float textProgress = (progress < 0.7F) ? 0.0F : (progress - 0.7F) / 0.3F;
                this.target.d0 = (int) (textProgress * 255.0F);
                if (expanding) {
                    this.target.a();
                }

                this.target.invalidate(this.target.P);

                if (this.target.C0 != null) {
                    this.target.invalidateOutline();
                }
                return;
            default:
                this.target.D0.onProgress(progress);
                return;
        }
    }
}
