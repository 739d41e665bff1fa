package app.ui.reveal;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * RevealListener in mode 0 calls buildCircularRevealCache at animation start and
 * destroyCircularRevealCache at its end.
 */
public interface CircularRevealView {
    void buildCircularRevealCache();

    void destroyCircularRevealCache();

    int getCircularRevealScrimColor();

    BottomSheetContent getRevealInfo();

    void draw(Canvas canvas);

    boolean isOpaque();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setCircularRevealScrimColor(int color);

    void setRevealInfo(BottomSheetContent revealInfo);
}
