package app.animation;

import androidx.collection.LruCache;

/** Cache for compositions. */
public final class CompositionCache {

    /** The composition cache. */
    public final LruCache<String, Object> cache = new LruCache<>(20);

    /** Shared instance. */
    public static final CompositionCache instance = new CompositionCache();
}
