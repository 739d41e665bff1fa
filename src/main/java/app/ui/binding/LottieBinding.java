/*
 * Data binding for a layout whose only bound view is a Lottie animation view and which has no
 * variables or observed fields. dirtyFlags is its only state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public long dirtyFlags;

    public LottieBinding(Object bindingComponent, View root, LottieAnimationView animationView) {
        super(bindingComponent, root, 0);
        this.animationView = animationView;
    }

    @Override
    public final void executeBindings() {
        // Every read and write of dirtyFlags happens under this object's lock, so a rebind request
        // and its execution can run on different threads.
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int status) {
        return false;
    }

    /** This layout declares no variables, so none is set here. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
