package br.com.jalrelix.imoveis.map.ui;

import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.runtime.r1_2;
import androidx.compose.ui.n_2;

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
    composerImpl.e0(1804673225);

    int changed = $changed;
    // A defaulted modifier gets static bits, so no comparison is needed; e.g. $changed 0 becomes
    // 0x6.
    if ((0x0001 & $default) != 0) {
      changed |= 0x0006;
    } else if ((changed & 0x000e) == 0) {
      changed |= composerImpl.h(modifier) ? 0x0004 : 0x0002;
    }

    r1_2 scope;

    // Skipping requires modifier's bits to read unchanged or static and bit 0 clear; otherwise the
    // row is emitted.
    if ((changed & 0x000b) == 0x0002 && composerImpl.H()) {
      composerImpl.W();
    } else {
      // The default is applied after the skip check, so a skipped call leaves modifier as passed.
      if ((0x0001 & $default) != 0) {
        modifier = n_2.b;
      }

      u1_2 arrangement = j_2.a;

      Spacing spacing = (Spacing) composerImpl.m(DesignSystemLocals.LocalSpacing);

      h_2 itemArrangement = j_2.g(spacing.itemSpacing);

      Spacing spacing2 = (Spacing) composerImpl.m(DesignSystemLocals.LocalSpacing);

      androidx.compose.foundation.lazy.b_2.c(
          modifier,
          null,
          androidx.compose.foundation.layout.b_2.b(spacing2.horizontalPadding, 0.0f, 2),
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

    // The restart object captures the original $changed and $default, not the adjusted bits, plus
    // the possibly defaulted modifier.
    scope = composerImpl.y();
    if (scope != null) {
      scope.d = new ShimmerCardListKt$ShimmerCardList$2(modifier, $changed, $default);
    }
  }
}
