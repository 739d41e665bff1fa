/*
 * A mutable holder of a selection index and a lock flag, with equality, hashing and toString over
 * both fields.
 */
package selection.state;

public final class LegacyInitialSelection {
    /**
     * Both fields are mutable, so changing one after the object is used as a hash key changes its
     * hashCode.
     */
    public boolean lockSelection;
    public int selection;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegacyInitialSelection)) {
            return false;
        }
        LegacyInitialSelection that = (LegacyInitialSelection) other;
        if (this.selection != that.selection) {
            return false;
        }
        return this.lockSelection == that.lockSelection;
    }

    public int hashCode() {
        // Computed as selection times 31, plus 1 if locked; for example, selection 2 with the lock
        // set gives 62 + 1 = 63.
        return (Integer.hashCode(this.selection) * 31) + ((this.lockSelection) ? 1 : 0);
    }

    public String toString() {
        return "LegacyInitialSelection(selection=" + this.selection + ", lockSelection=" + this.lockSelection + ')';
    }
}
