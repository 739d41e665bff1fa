package br.com.jalrelix.imoveis.map.provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;

/** Holds the lazily created coroutine context for IO work of the map. */
public final class MapCoroutineContextProvider {
  public final Lazy<CoroutineContext> dispatcher;

  /**
   * dispatcher is assigned once here and is final, so it never changes afterwards.
   */
  public MapCoroutineContextProvider() {
    LazyKt.lazy(LocalMapCoroutineContextProviderMain.Companion.getMainInstance());
    this.dispatcher = (Lazy) LazyKt.lazy(LocalMapCoroutineContextProviderIo.Companion.getIoInstance());
  }
}
