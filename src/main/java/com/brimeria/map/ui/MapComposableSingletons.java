/*
 * Holds one shared Compose lambda wrapper for the map UI, created once at class load.
 */
package com.brimeria.map.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MapComposableSingletons {

    public static final ComposableLambdaImpl mapLambda = new ComposableLambdaImpl(996436712, false, ComposableSingletons$MapKt$lambda_1$1.INSTANCE);

}
