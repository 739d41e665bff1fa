/*
 * Keeps the placeholder and secondary composable lambdas as static singletons. Each is wrapped
 * once in ComposableLambdaImpl with a fixed key, so every read returns the same instance.
 */
package com.jalrelix.imoveis.ldp.resource;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LdpComposableResources {
    public static final ComposableLambdaImpl ldpPlaceholderContent = new ComposableLambdaImpl(1373111299, false, ComposableSingletons$LDPComposableResourceProviderImplKt$lambda_1$1.instance);
    public static final ComposableLambdaImpl ldpSecondaryContent = new ComposableLambdaImpl(-1615464058, false, ComposableSingletons$LDPComposableResourceProviderImplKt$lambda_2$1.instance);
}
