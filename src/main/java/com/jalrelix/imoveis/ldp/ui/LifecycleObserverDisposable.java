package com.jalrelix.imoveis.ldp.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.t_2;
import androidx.lifecycle.x_2;

/**
 * Compose calls dispose when the effect leaves composition or its keys change, and that is when
 * the stored observer goes back to the stored owner.
 */
public final class LifecycleObserverDisposable implements DisposableEffectResult {
    // Tells the merged call sites apart; every variant removes the observer.
    public final int kind;
    public final t_2 lifecycleOwner;
    public final x_2 observer;

    public LifecycleObserverDisposable(t_2 lifecycleOwner, x_2 observer, int kind) {
        this.kind = kind;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // Any kind value, unknown ones included, takes the same call.
        switch (this.kind) {
            case 0:
                this.lifecycleOwner.c(this.observer);
                return;
            default:
                this.lifecycleOwner.c(this.observer);
                return;
        }
    }
}
