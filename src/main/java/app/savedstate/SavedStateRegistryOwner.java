package app.savedstate;

import androidx.lifecycle.z_2;

/**
 * Implementers expose their SavedStateRegistry on top of everything z_2 requires.
 */
public interface SavedStateRegistryOwner extends z_2 {

    SavedStateRegistry getSavedStateRegistry();
}
