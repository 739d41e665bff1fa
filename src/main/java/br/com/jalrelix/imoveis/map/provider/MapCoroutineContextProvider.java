package br.com.jalrelix.imoveis.map.provider;

import ft.e_2;

import kotlin.b_2;

/** Holds the lazily created coroutine context for IO work of the map. */
public final class MapCoroutineContextProvider {
  public final e_2 io;

  /**
   * io is assigned once here and is final, so it never changes afterwards.
   */
  public MapCoroutineContextProvider() {
    b_2.b(LocalMapCoroutineContextProvider$main$2.mainInstance);
    this.io = b_2.b(LocalMapCoroutineContextProvider$io$2.ioInstance);
  }
}
