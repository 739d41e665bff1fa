package com.jalderex.core.domain.interactor.favorite;

import com.jalderex.core.domain.interactor.listing.GetListingsInteractor;

import kotlin.jvm.functions.Function2;

import io.reactivex.functions.BiFunction;

// Selector 0 serves the favorite listings mapping, any other value the listings mapping; both apply the held function
public final class ListingsCallbackAdapter implements BiFunction {
    public final int selector;
    public final Function2 function;

    public ListingsCallbackAdapter(int i, Function2 function2) {
        this.selector = i;
        this.function = function2;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        switch (this.selector) {
            case 0:
                return this.function.invoke(p0, p1);
            default:
                return this.function.invoke(p0, p1);
        }
    }
}
