package com.brimeria.analytics.domain.sender;

import com.brimeria.analytics.domain.model.MappedEvent;

import java.util.List;

public interface EventSender {
    String getSenderName();

    /**
     * A raw List, so the element type is not checked at compile time.
     */
    void sendBatch(List events);

    void sendEvent(MappedEvent event);
}
