/*
 * Map from layout name to layout id, created empty and read by DataBinderMapperImpl.getLayoutId.
 */
package br.com.jalrelix.imoveis.resultpage;

import java.util.HashMap;

public abstract class LayoutIdHolder {
    public static final HashMap layoutIds;

    static {
        HashMap map = new HashMap(0);
        layoutIds = map;
    }
}
