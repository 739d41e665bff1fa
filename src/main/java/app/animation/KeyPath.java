package app.animation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Path of keys, with "*" and "**" as wildcards. */
public final class KeyPath {

    /** List of Keys. */
    public final List keys;

    /** The resolved element. */
    public KeyPathListener resolvedElement;

    /**
     * KeyPath Constructor.
     *
     * @param keys List of keys.
     */
    public KeyPath(String... keys) {
        // Arrays.asList gives a fixed-size list backed by the varargs array. The copy constructor
        // below makes a resizable ArrayList instead.
        this.keys = Arrays.asList(keys);
    }

    /**
     * Custom Copy Constructor.
     *
     * @param keyPath The given keyPath.
     */
    public KeyPath(KeyPath keyPath) {
        this.keys = new ArrayList<>(keyPath.keys);
        // The copy shares the same resolved element rather than copying it.
        this.resolvedElement = keyPath.resolvedElement;
    }

    /**
     * Matches.
     *
     * @param depth Stores the parameter depth.
     * @param key The given key.
     * @return The match status.
     */
    public boolean matches(int depth, String key) {
        // Past the last key nothing can match. This check keeps the keys.get calls below in range.
        if (depth >= keys.size()) {
            return false;
        }
        final boolean isLastDepth = depth == keys.size() - 1;
        final String currentKey = (String) keys.get(depth);
        final boolean isGlobstar = currentKey.equals("**");
        if (!isGlobstar) {
            boolean matches = currentKey.equals(key) || currentKey.equals("*");
            // A key match only counts at the last depth, or at the second-to-last depth when the
            // final key is "**". With ["a","b"], depth 0 with key "a" returns false.
            return (isLastDepth
                            || (depth == keys.size() - 2
                                    && ((String) keys.get(keys.size() - 1)).equals("**")))
                    && matches;
        } else {
            // A globstar followed by the given key: the globstar is skipped and
            // the key after it decides.
            if (!isLastDepth && ((String) keys.get(depth + 1)).equals(key)) {
                // The key after the globstar matched, so this holds only when that key ends the
                // path, with or without a trailing "**".
                return depth == keys.size() - 2
                        || (depth == keys.size() - 3
                                && ((String) keys.get(keys.size() - 1)).equals("**"));
            } else if (isLastDepth) {
                // A trailing globstar matches any key at any deeper level.
                return true;
            } else if (depth + 1 < keys.size() - 1) {
                return false;
            } else {
                return ((String) keys.get(depth + 1)).equals(key);
            }
        }
    }

    /**
     * Gets the match score.
     *
     * @param depth Stores the parameter depth.
     * @param key The given key.
     * @return The match score.
     */
    public int getMatchScore(int depth, String key) {
        // "__container" scores 0, so walking through a container does not move the depth forward.
        if ("__container".equals(key)) {
            return 0;
        } else if (((String) keys.get(depth)).equals("**")) {
            // A score of 2 means the globstar and the key after it were both consumed. For
            // example, ["**","a"] at depth 0 with key "a" gives 2.
            return depth == keys.size() - 1 ? 0 : ((String) keys.get(depth + 1)).equals(key) ? 2 : 0;
        }
        return 1;
    }

    /**
     * Partially matches.
     *
     * @param depth Stores the parameter depth.
     * @param key The given key.
     * @return The match status.
     */
    public boolean partiallyMatches(int depth, String key) {
        // Containers always pass, so their children are still visited.
        if ("__container".equals(key)) {
            return true;
        }
        if (depth >= keys.size()) {
            return false;
        }
        return ((String) keys.get(depth)).equals(key)
                || ((String) keys.get(depth)).equals("**")
                || ((String) keys.get(depth)).equals("*");
    }

    /**
     * Whether keys below the given depth still have to be checked.
     *
     * @param depth Stores the parameter depth.
     * @param key The given key.
     * @return The result.
     */
    public boolean shouldDescend(int depth, String key) {
        if ("__container".equals(key)) {
            return true;
        }
        // Stops only at or past the last key when that key is not "**". As in getMatchScore, depth
        // must stay below keys.size().
        return !(depth >= keys.size() - 1 && !((String) keys.get(depth)).equals("**"));
    }

    /**
     * Converts object to string.
     *
     * @return The converted String.
     */
    @Override
    public String toString() {
        // Reports only whether an element is resolved, not the element itself.
        return "KeyPath{" + "keys=" + keys + ",resolved=" + (resolvedElement != null) + '}';
    }
}
