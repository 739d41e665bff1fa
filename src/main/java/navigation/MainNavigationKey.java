package navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.work.v_2;

import app.compose.factory.StyleConfig;

/**
 * A singleton key. Equality depends only on the type, so every instance compares equal.
 */
public final class MainNavigationKey extends v_2 {
    public static final MainNavigationKey INSTANCE = new MainNavigationKey();

    @Override // androidx.work.v_2
    public final StyleConfig a(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(-1654644136);
        StyleConfig styleConfig = v_2.A(composerImpl);
        composerImpl.u(false);
        return styleConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof MainNavigationKey) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with the type-only equals.
        return 12123480;
    }

    @Override
    public final String toString() {
        return "Main";
    }
}
