/*
 * Drives a TapTargetView's drawing fields from animation callbacks. For every type, onEnd starts
 * F0 and sets f to true. Type 1 repeats a cycle on a full-size circle, type 2 forwards progress to
 * D0, and other types enlarge the circle while fading its alphas out.
 */
package app.tutorial;

import android.graphics.Path;

import com.getkeepsafe.taptargetview.TapTargetView;

public final class TapTargetStartAnimator implements AnimationStateListener, ProgressListener {
    public final int type;
    public final TapTargetView target;

    public TapTargetStartAnimator(TapTargetView target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onEnd() {
        this.target.F0.start();
        this.target.f = true;
    }

    @Override
    public void onProgress(float progress) {
        switch (this.type) {
            case 1:
                // max stays at 0 for the first half and then ramps to 1, while max1 rises to 1 at
                // the midpoint and falls back. For example, progress 0.75 gives 0.5 for each, so W
                // is 1.5h and a0 is 127.
                float max = (progress < 0.5F) ? 0.0F : (progress - 0.5F) / (1.0F - 0.5F);
                float max1 = (progress < 0.5F) ? (progress / 0.5F) : ((1.0F - progress) / 0.5F);
                target.W = (target.h * (1.0F + max));
                target.a0 = (int) (255.0F * (1.0F - max));
                target.b0 = (target.h + target.i * max1);
                // S is snapped back to T so this phase always draws the full radius.
                if (target.S != target.T) {
                    target.S = target.T;
                }
                target.a();

                target.invalidate(target.P);

                if (target.C0 != null) {
                    target.invalidateOutline();
                }
                return;
            case 2:
                this.target.D0.onProgress(progress);
                return;
            default:
                // clamped reaches 1 at half progress. For example, progress 0.25 gives 0.5, S 1.1T
                // and V 122.
                float clamped = Math.min(1.0F, progress * 2.0F);
                this.target.S = this.target.T * (1.0F + clamped * 0.2F);
                this.target.V = (int) (0.96F * (1.0F - clamped) * 255.0F);
                this.target.R.reset();
                this.target.R.addCircle(this.target.U[0], this.target.U[1], this.target.S, Path.Direction.CW);
                this.target.b0 = (this.target.h * (1.0F - progress));
                this.target.c0 = (int) (255.0F * (1.0F - progress));
                this.target.W = (this.target.h * (1.0F + progress));
                // This scales a0's current value, so the fade compounds across frames.
                this.target.a0 = (int) (this.target.a0 * (1.0F - progress));
                this.target.d0 = (int) (255.0F * (1.0F - clamped));
                this.target.a();

                this.target.invalidate(this.target.P);

                if (this.target.C0 != null) {
                    this.target.invalidateOutline();
                }
                return;
        }
    }
}
