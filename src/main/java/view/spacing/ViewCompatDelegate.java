package view.spacing;

import androidx.core.view.m0_2;

/**
 * Declares no members; all behaviour is inherited from m0_2.
 */
public final class ViewCompatDelegate extends m0_2 {
}
