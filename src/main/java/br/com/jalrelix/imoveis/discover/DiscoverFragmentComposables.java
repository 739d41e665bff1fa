package br.com.jalrelix.imoveis.discover;

import androidx.compose.runtime.internal.a_2;

public abstract class DiscoverFragmentComposables {
    public static final a_2 discoverFragmentLambda = new a_2(1272485289, false, ComposableSingletons$DiscoverFragmentKt$lambda_1$1.f);
}
