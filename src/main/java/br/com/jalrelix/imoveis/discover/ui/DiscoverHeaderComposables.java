package br.com.jalrelix.imoveis.discover.ui;

import androidx.compose.runtime.internal.a_2;

public abstract class DiscoverHeaderComposables {
    public static final a_2 headerLambda = new a_2(-707812251, false, ComposableSingletons$DiscoverHeaderKt$lambda_1$1.f);
}
