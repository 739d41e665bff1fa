/*
 * Undoes a lifecycle observer registration when a Compose DisposableEffect ends: dispose removes
 * the stored observer from the stored Lifecycle. The object only holds the two references and
 * registers nothing itself. The caller must therefore add the observer to that lifecycle before
 * handing this object back.
 */
package com.jalrelix.imoveis.ldp.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    // Tells the merged call sites apart; every variant removes the observer.
    public final int kind;
    public final Lifecycle lifecycleOwner;
    public final LifecycleEventObserver observer;

    public LifecycleObserverDisposable(Lifecycle lifecycleOwner, LifecycleEventObserver observer, int kind) {
        this.kind = kind;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    /**
     * Compose runs this when the effect leaves composition or when its keys change. A null
     * lifecycleOwner would throw a NullPointerException here.
     */
    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.kind) {
            case 0:
                this.lifecycleOwner.removeObserver(this.observer);
                return;
            default:
                this.lifecycleOwner.removeObserver(this.observer);
                return;
        }
    }
}
