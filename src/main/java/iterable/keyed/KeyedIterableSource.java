/*
 * Extends IterableSource with accessors for values, a name, and selected, default and key objects.
 */
package iterable.keyed;

public interface KeyedIterableSource extends IterableSource {
    Iterable getValues();

    String getName();

    Object getSelected();

    Object getDefault();

    Object getKey();
}
