/*
 * Holds a single int identifier constant; the abstract class cannot be instantiated directly.
 */
package app.savedstate;

public abstract class SavedStateIds {

    public static final int view_tree_saved_state_registry_owner = 2131362875;
}
