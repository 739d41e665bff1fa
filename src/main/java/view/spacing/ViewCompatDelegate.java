package view.spacing;

import androidx.core.view.AccessibilityDelegateCompat;

/**
 * Declares no members; all behaviour is inherited from AccessibilityDelegateCompat.
 */
public final class ViewCompatDelegate extends AccessibilityDelegateCompat {
}
