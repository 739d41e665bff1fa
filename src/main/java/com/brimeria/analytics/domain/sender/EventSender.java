/*
 * A named event destination that accepts either one mapped event or a batch of stored event data.
 */
package com.brimeria.analytics.domain.sender;

import com.brimeria.analytics.data.repository.local.model.EventData;
import com.brimeria.analytics.domain.model.MappedEvent;

import java.util.List;

public interface EventSender {
    String getSenderName();

    void sendBatch(List<EventData> events);

    void sendEvent(MappedEvent event);
}
