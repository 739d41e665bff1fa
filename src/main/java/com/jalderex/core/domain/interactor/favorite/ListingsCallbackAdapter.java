package com.jalderex.core.domain.interactor.favorite;

import com.jalderex.core.domain.interactor.listing.GetListingsInteractor;

import kotlin.jvm.functions.Function2;

import ws.c_2;

// Selector 0 routes to the favorite listings interactor, any other value to the listings interactor
public final class ListingsCallbackAdapter implements c_2 {
    public final int selector;
    public final Function2 function;

    public ListingsCallbackAdapter(int i, Function2 function2) {
        this.selector = i;
        this.function = function2;
    }

    @Override
    public final Object e(Object p0, Object p1) {
        switch (this.selector) {
            case 0:
                return GetFavoriteListingsInteractor.invokeBinaryFunction(this.function, p0, p1);
            default:
                return GetListingsInteractor.invokeLegacyFunction(this.function, p0, p1);
        }
    }
}
