package view.spacing;

import androidx.core.view.m0_2;

/**
 * Empty like ViewCompatDelegate, but a distinct type that instanceof can tell apart.
 */
public final class ViewCompatDelegateAlt extends m0_2 {
}
