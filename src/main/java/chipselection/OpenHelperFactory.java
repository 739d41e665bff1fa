/*
 * Builds an OpenHelper from a ChipSelectionState configuration object.
 */
package chipselection;

public interface OpenHelperFactory {

    OpenHelper createOpenHelper(ChipSelectionState configuration);
}
