/*
 * Describes one analytics event for a lead click. The constructor fixes the action, event type,
 * tracking name and version, and stores the caller's page, count and subject. The overridden
 * accessors return those stored fields to the metrics base class, and attributes() builds the
 * reported map from them again on each call.
 */
package app.analytics.events4;

import androidx.compose.animation.core.EventVersion;
import androidx.work.MadMetricsEvent;

import com.jalderex.madmetrics.model.common.PageCategory;
import com.jalderex.madmetrics.model.consumers.Action;
import com.jalderex.madmetrics.model.consumers.LeadSubject;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Click event tracked as "multiple_lead_clicked", carrying the action, screen, count and lead subject.
 */
public final class MultipleLeadClickedEvent extends MadMetricsEvent {
    public final Action action;
    public final PageCategory pageCategory;
    public final int count;
    public final LeadSubject leadSubject;
    public final String description;
    public final PageCategory trackedPageCategory;
    public final String trackingName;
    public final EventVersion version;

    public MultipleLeadClickedEvent(final PageCategory page, final int count, final LeadSubject leadSubject) {
        // The action is always LEADS_SENT, whatever page, count or subject the caller passes.
        action = Action.LEADS_SENT;
        pageCategory = page;
        this.count = count;
        this.leadSubject = leadSubject;
        description = "CLICK";
        // pageCategory() returns this field, so it always holds the same page as pageCategory.
        trackedPageCategory = page;
        trackingName = "multiple_lead_clicked";
        // Each event builds its own EventVersion, always with the value 2.
        version = new EventVersion(2);
    }

    @Override
    public final EventVersion eventVersion() {
        return version;
    }

    @Override
    public final String eventName() {
        return trackingName;
    }

    @Override
    public final PageCategory pageCategory() {
        return trackedPageCategory;
    }

    @Override
    public final String eventType() {
        return description;
    }

    @Override
    public final Map privateAttributes() {
        // No private attributes are reported: callers get null, not an empty map.
        return null;
    }

    @Override
    public final Map attributes() {
        // A null leadSubject gives a null subject value rather than an exception, and the map
        // still carries the "subject" key.
        String subject = null;
        if (leadSubject != null) {
            subject = leadSubject.getValue();
        }
        // The page must be non-null because getValue() is called on it here, and count goes into
        // the map boxed as an Integer.
        return MapsKt.mapOf(
                new Pair[]{
                        new Pair("action", action.getValue()),
                        new Pair("screen", pageCategory.getValue()),
                        new Pair("count", count),
                        new Pair("subject", subject)
                }
        );
    }
}
