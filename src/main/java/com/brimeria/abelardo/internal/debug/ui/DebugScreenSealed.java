/*
 * An empty abstract base with no members, which DebugScreenEmpty extends.
 */
package com.brimeria.abelardo.internal.debug.ui;

public abstract class DebugScreenSealed {
}
