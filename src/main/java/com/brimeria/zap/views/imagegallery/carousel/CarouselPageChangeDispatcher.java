/*
 * Listens to a ViewPager2 in one of two modes fixed by the constructor used: resetting a carousel
 * adapter's current image on page selection, or relaying page events to a list of
 * OnPageChangeCallback objects. Each method switches on kind before casting data, so the two must
 * stay paired.
 */
package com.brimeria.zap.views.imagegallery.carousel;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import androidx.viewpager2.widget.ViewPager2;

// Kind 0 clears the adapter's current image for a matching position; kind 1 forwards every call to the registered callbacks.
public final class CarouselPageChangeDispatcher extends ViewPager2.OnPageChangeCallback {
    /**
     * CarouselAdapter in kind 0, callback ArrayList in kind 1.
     */
    public final Object data;
    public final int kind;

    public CarouselPageChangeDispatcher(CarouselAdapter carouselAdapter) {
        this.kind = 0;
        this.data = carouselAdapter;
    }

    /**
     * Starts with an empty list of initial capacity 3, so until callbacks are added every event is
     * a no-op.
     */
    public CarouselPageChangeDispatcher() {
        this.kind = 1;
        this.data = new ArrayList(3);
    }

    /**
     * In kind 1 relays position, offset fraction and offset pixels to each callback in list order;
     * kind 0 returns at once.
     */
    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        int kind = this.kind;
        Object obj = this.data;
        switch (kind) {
            case 1:
                try {
                    Iterator it = ((ArrayList) obj).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrolled(position, offset, offsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    // Adding or removing callbacks from inside a callback trips the list iterator,
                    // and the error is rethrown with the original as cause.
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        int kind = this.kind;
        Object obj = this.data;
        switch (kind) {
            case 1:
                try {
                    Iterator it = ((ArrayList) obj).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    /**
     * The only callback that acts in both modes; any kind other than 0 falls to the relay branch.
     */
    @Override
    public final void onPageSelected(int position) {
        int kind = this.kind;
        Object obj = this.data;
        switch (kind) {
            case 0:
                CarouselAdapter carouselAdapter = (CarouselAdapter) obj;
                // Clears only when the position equals the adapter's view type for it: position 2
                // with type 2 clears, position 2 with type 0 does nothing.
                if (position == carouselAdapter.getItemViewType(position)) {
                    CarouselImageView carouselImageView = carouselAdapter.getCurrentImageView();
                    if (carouselImageView != null) {
                        carouselImageView.loadImage(null);
                        carouselAdapter.setCurrentImageView(null);
                        break;
                    }
                }
                break;
            default:
                try {
                    Iterator it = ((ArrayList) obj).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }
}
