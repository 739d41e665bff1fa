/*
 * Animates views open and shut by rewriting their layout height on each frame, and shows a
 * feature-discovery overlay over a view's window. collapse and expand each build an anonymous
 * Animation whose applyTransformation writes a new height into the view's layout params and then
 * requests layout. The duration of each grows with the view's height in density-independent
 * pixels. showFeatureDiscovery attaches a TapTargetView straight to the activity's decor view.
 * slideTransitionOpenLeftActivity sets the enter and exit animations for the activity transition
 * in progress.
 */
package br.com.jalrelix.imoveis.util;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.appcompat.app.AppCompatActivity;

import app.tutorial.TapTarget;
import app.tutorial.TapTargetListener;

import br.com.jalrelix.imoveis.R;

import com.getkeepsafe.taptargetview.TapTargetView;

public class AnimationUtil {

    public static void collapse(final View view) {
        // The start height is read once, before the animation runs, so the view must already have
        // been measured; an unmeasured view gives 0 and nothing visibly moves.
        final int initialHeight = view.getMeasuredHeight();

            Animation anim = new Animation() {

                    @Override
                    public void applyTransformation(float interpolatedTime, Transformation t) {
                        // The last frame pins the height to 0. The view keeps its visibility, so
                        // it stays in the layout at zero height instead of being removed.
                        if (interpolatedTime == 1) {
                            view.getLayoutParams().height = 0;
                            view.requestLayout();
                        } else {
                            view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                            view.requestLayout();
                        }
                    }

                    @Override
                    public boolean willChangeBounds() {
                        // Returning true tells the animation framework that the view's bounds
                        // change, so layout is redone while it runs.
                        return true;
                    }
                };

                // The duration in milliseconds is twice the height in dp: 300 px at density 2.0 is
                // 150 dp, which gives 300 ms.
                anim.setDuration(((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density)) * 2);
                view.startAnimation(anim);
            }

    public static void expand(final View view) {
        // Measures the view to learn the height it wants, and that height becomes the end point of
        // the animation.
        view.measure(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = view.getMeasuredHeight();

        // Starts from zero height so the first frame does not flash the full view before it grows.
        view.getLayoutParams().height = 0;
                Animation a = new Animation() {
                    @Override
                    public void applyTransformation(float interpolatedTime, Transformation t) {
                        // Height grows linearly with time. On the last frame it becomes
                        // WRAP_CONTENT instead of the fixed pixel target, so the view can still
                        // resize later if its content changes.
                        view.getLayoutParams().height = interpolatedTime == 1
                                ? ViewGroup.LayoutParams.WRAP_CONTENT
                                : (int) (targetHeight * interpolatedTime);
                        view.requestLayout();

                        view.invalidate();
                    }

                    @Override
                    public boolean willChangeBounds() {

                        return true;
                }
        };

        // Uses the same timing rule as collapse: twice the target height in dp, in milliseconds.
        a.setDuration(((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density)) * 2);
        view.startAnimation(a);
    }

    public static void showFeatureDiscovery(final String titulo, String mensagem, final View v, final TapTargetListener listener) {
        SpannableString spannable = new SpannableString(mensagem);
        // Underlines the last 13 characters of the message, so the message must be at least 13
        // characters long or setSpan receives a negative start.
        spannable.setSpan(new UnderlineSpan(), spannable.length() - 13, spannable.length(), 0);
        // The view's context is cast straight to Activity, so it must itself be an Activity and
        // not a wrapper around one.
        final Activity activity = (Activity) v.getContext();

        TapTarget tapTarget = new TapTarget(v, titulo, spannable);
        tapTarget.cancelable = false;
        tapTarget.dimmed = true;
        tapTarget.color = R.dimen.no_results_text_size;
        tapTarget.visible = false;
        if (activity == null) {
            throw new IllegalArgumentException("Activity is null");
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup content = (ViewGroup) decorView.findViewById(android.R.id.content);
        // The overlay is added to the decor view with MATCH_PARENT in both directions, so it
        // covers the whole window, not only the content area.
        decorView.addView(new TapTargetView(activity, decorView, content, tapTarget, listener), params);
    }

    public static void slideTransitionOpenLeftActivity(AppCompatActivity activity) {
        // overridePendingTransition applies to the transition that was just started or finished,
        // so call this right after startActivity or finish.
        activity.overridePendingTransition(R.animator.activity_open_translate,
                R.animator.activity_close_scale);
    }
}
