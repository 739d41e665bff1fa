/*
 * Observes a stream of errors and hands each emitted Throwable to CommonUtils.reportThrowable.
 */
package br.com.jalrelix.imoveis.mvvmlive.map;

import androidx.lifecycle.Observer;

import app.util2.CommonUtils;

public final class MapErrorObserver implements Observer<Throwable> {

    @Override
    public final void onChanged(Throwable throwable) {
        CommonUtils.reportThrowable(throwable);
    }
}
