/*
 * Supplies an untyped Iterable of entries through one method.
 */
package iterable.keyed;

public interface IterableSource {
    Iterable getEntries();
}
