/*
 * Keeps config values in an insertion-ordered map and leaves putDefault to subclasses, which
 * report either a RemoteConfigSnapshot or an Exception through the two callbacks.
 */
package br.com.jalrelix.imoveis.remoteconfig;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class RemoteConfigBase {

    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public abstract void putDefault(final Function1<? super RemoteConfigSnapshot, Unit> onSuccess, final Function1<? super Exception, Unit> onFailure);
}
