/*
 * Adapts a no-argument callback to a Compose nested-scroll connection. Each call to N fires the
 * callback and returns 0 without using the source or the amount it is given.
 */
package com.jalderex.filter.common.ext;

public final class ScrollDispatchConnection implements androidx.compose.ui.input.nestedscroll.NestedScrollConnection {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;
    @Override
    public final long N(int source, long available) {
        callback.invoke();
        return 0L;
    }
    public ScrollDispatchConnection(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        super();
        this.callback = callback;
    }
}
