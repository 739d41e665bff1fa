package app.animation;

import androidx.collection.p_2;

/** Cache for compositions. */
public final class CompositionCache {

    /** The composition cache. */
    public final p_2 cache = new p_2(20);

    /** Shared instance. */
    public static final CompositionCache instance = new CompositionCache();
}
