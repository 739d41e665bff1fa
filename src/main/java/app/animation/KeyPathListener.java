package app.animation;

import app.dispatch2.SlotHolder;

import java.util.ArrayList;

/** Element that can be resolved through a key path. */
public interface KeyPathListener {

    /**
     * Receives a value for the key path.
     *
     * @param slotHolder The value holder.
     * @param value New value for the keypath.
     */
    void onValueChanged(SlotHolder slotHolder, Object value);

    /**
     * Resolves the keypath.
     *
     * @param keyPath keypath for the element the listener wants to apply to.
     * @param depth Current index in the key path.
     * @param accumulator List of keypaths that have been resolved already.
     * @param fullPath the keypath of the current element.
     */
    void resolveKeyPath(
            KeyPath keyPath, int depth, ArrayList accumulator, KeyPath fullPath);
}
