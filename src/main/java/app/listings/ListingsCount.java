/*
 * Listings state that carries a count and is compared and hashed by that count alone, so two
 * instances holding the same count are equal and give the same hash.
 */
package app.listings;

/** Listings count. */
public final class ListingsCount extends ListingsState {

    /** Listings count. */
    public final int count;

    /**
     * Constructor.
     *
     * @param count Listings count.
     */
    public ListingsCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "ListingsCount(count=" + count + ")";
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null argument fails this instanceof check and returns false.
        if (!(o instanceof ListingsCount)) return false;
        final ListingsCount listingsCount = (ListingsCount) o;
        return count == listingsCount.count;
    }
}
