package com.brimeria.analytics.domain.usecase;

/**
 * An empty interface that imposes no methods on its implementers.
 */
public interface TrackUseCase {
}
