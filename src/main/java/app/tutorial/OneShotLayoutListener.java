/*
 * Global layout listener that unregisters itself on its first callback and then runs its action,
 * so the action runs at most once per registration.
 */
package app.tutorial;

import android.view.View;
import android.view.ViewTreeObserver;

/** Removes itself on the first layout pass and runs the action. */
public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Runnable action;
    public final ViewTreeObserver observer;

    public OneShotLayoutListener(ViewTreeObserver observer, View view, Runnable action) {
        this.observer = observer;
        this.view = view;
        this.action = action;
    }

    @Override
    public void onGlobalLayout() {
        // The observer captured at construction may no longer be alive, so removal falls back to
        // the view's current observer.
        ViewTreeObserver vto = observer.isAlive() ? observer : view.getViewTreeObserver();
        vto.removeOnGlobalLayoutListener(this);
        action.run();
    }
}
