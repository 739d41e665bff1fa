/*
 * Empty interface with no methods, so implementing it requires no code.
 */
package com.brimeria.zap.views.imagegallery.carousel.holders;

public interface ImageHolderListener {
}
