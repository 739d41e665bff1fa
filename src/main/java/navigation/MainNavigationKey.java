/*
 * A singleton navigation key, shown as "Main", that produces the current StyleConfig from the
 * composition. Equality depends only on type and the hash code is fixed, so any two instances act
 * as the same key.
 */
package navigation;

import androidx.compose.runtime.Composer;
import androidx.work.MadMetricsEvent;

import app.compose.factory.ComposableFactory;
import app.compose.factory.StyleConfig;

public final class MainNavigationKey implements ComposableFactory {
    public static final MainNavigationKey INSTANCE = new MainNavigationKey();

    @Override
    public final StyleConfig create(Composer composer, int i) {
        // The replace group brackets the style read, so its slots in the composition stay separate
        // from the caller's.
        composer.startReplaceGroup(-1654644136);
        StyleConfig styleConfig = MadMetricsEvent.currentStyleConfig(composer);
        composer.endReplaceGroup();
        return styleConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any MainNavigationKey equals any other, which matches the constant hashCode.
        return !(other instanceof MainNavigationKey) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 12123480;
    }

    @Override
    public final String toString() {
        return "Main";
    }
}
