/*
 * An empty abstract base with no members, which DebugScreenLoading extends.
 */
package com.brimeria.abelardo.internal.debug.ui;

public abstract class DebugScreenSealedBase {
}
