/*
 * A stateless singleton extending DebugScreenSealedBase, reached through its INSTANCE field.
 */
package com.brimeria.abelardo.internal.debug.ui;

public final class DebugScreenLoading extends DebugScreenSealedBase {
    public static final DebugScreenLoading INSTANCE = new DebugScreenLoading();
}
