/*
 * An accessibility delegate that adds nothing to AccessibilityDelegateCompat's inherited
 * behaviour.
 */
package view.spacing;

import androidx.core.view.AccessibilityDelegateCompat;

public final class ViewCompatDelegateAlt extends AccessibilityDelegateCompat {
}
