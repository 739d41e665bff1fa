/*
 * Draws a horizontal LazyRow of shimmer placeholder cards whose item spacing and horizontal
 * padding come from the design-system Spacing. The function follows the restartable composable
 * pattern: it works out whether modifier changed, skips the body when nothing changed, and
 * registers a restart lambda so Compose can call it again later.
 */
package br.com.jalrelix.imoveis.map.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.brimeria.designsystem.foundation.DesignSystemLocals;

import spacing.Spacing;

public abstract class ShimmerCardListKt {

  public static final float cardWidth  = 350f;
  public static final float cardHeight = 120f;

  /** Horizontal lazy row of shimmer placeholder cards. */
  public static final void ShimmerCardList(
      androidx.compose.ui.Modifier modifier,
      androidx.compose.runtime.Composer composer,
      int $changed,
      int $default) {

    androidx.compose.runtime.ComposerImpl composerImpl =
        (androidx.compose.runtime.ComposerImpl) composer;
    composerImpl.startRestartGroup(1804673225);

    int changed = $changed;
    // Bit 0 of $default means the caller omitted modifier, so it counts as static (0x6);
    // otherwise, when the caller sent no change bits for it, the composer is asked, giving 0x4 if
    // it changed or 0x2 if it did not.
    if ((0x0001 & $default) != 0) {
      changed |= 0x0006;
    } else if ((changed & 0x000e) == 0) {
      changed |= composerImpl.changed(modifier) ? 0x0004 : 0x0002;
    }

    ScopeUpdateScope scope;

    // For example, $changed 0, $default 0 and an unchanged modifier give 0x2, and 0x2 & 0xb is
    // 0x2, so the body is skipped while the composer is skipping; an omitted modifier gives 0x6,
    // which also masks to 0x2.
    if ((changed & 0x000b) == 0x0002 && composerImpl.getSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      if ((0x0001 & $default) != 0) {
        modifier = Modifier.Companion;
      }

      Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();

      Spacing spacing = (Spacing) composerImpl.consume(DesignSystemLocals.LocalSpacing);

      Arrangement.HorizontalOrVertical itemArrangement = Arrangement.INSTANCE.spacedBy-0680j_4(spacing.itemSpacing);

      Spacing spacing2 = (Spacing) composerImpl.consume(DesignSystemLocals.LocalSpacing);

      // Vertical padding is left at its default of zero; the modifier's change bits are forwarded
      // so LazyRow can do its own skipping.
      LazyDslKt.LazyRow(
          modifier,
          null,
          PaddingKt.PaddingValues-YgX7TsA$default(spacing2.horizontalPadding, 0.0f, 2, null),
          false,
          itemArrangement,
          null,
          null,
          false,
          ShimmerCardListKt$ShimmerCardList$1.shimmerCardListLazyRowContent,
          composerImpl,
          (changed & 0x000e) | 0x6000000,
          234);
    }

    // A non-null scope means the group read state that may change, so a lambda that calls back
    // with the original modifier, $changed and $default is registered for recomposition.
    scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ShimmerCardListKt$ShimmerCardList$2(modifier, $changed, $default));
    }
  }
}
