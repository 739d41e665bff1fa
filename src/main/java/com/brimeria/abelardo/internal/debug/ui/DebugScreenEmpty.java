/*
 * A stateless singleton subclass of DebugScreenSealed, reached through its INSTANCE field.
 */
package com.brimeria.abelardo.internal.debug.ui;

public final class DebugScreenEmpty extends DebugScreenSealed {
    public static final DebugScreenEmpty INSTANCE = new DebugScreenEmpty();
}
