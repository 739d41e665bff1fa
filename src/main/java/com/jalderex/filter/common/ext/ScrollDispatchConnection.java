package com.jalderex.filter.common.ext;

public final class ScrollDispatchConnection implements androidx.compose.ui.input.nestedscroll.a_2 {
    public final pt.a_2 callback;
    /**
     * Runs the callback on every call and always returns 0L; both arguments are ignored.
     */
    @Override
    public final long N(int source, long available) {
        callback.invoke();
        return 0L;
    }
    public ScrollDispatchConnection(pt.a_2 callback) {
        super();
        this.callback = callback;
    }
}
