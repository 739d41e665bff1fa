/*
 * A MadMetricsEvent that describes a page, using the page id as the event name and the supplied
 * map as its attributes. The version is fixed at 1 and the category at PageCategory.NONE. The
 * event type is an empty string and the private attributes are null.
 */
package page.metadata;

import androidx.compose.animation.core.EventVersion;
import androidx.work.MadMetricsEvent;

import com.jalderex.madmetrics.model.common.PageCategory;

import java.util.Map;

public final class PageMetadata extends MadMetricsEvent {

    public final String pageId;

    public final Map extras;

    /**
     * Created once per instance, so eventVersion() returns the same holder on every call.
     */
    public final EventVersion version = new EventVersion(1);

    public final PageCategory category = PageCategory.NONE;

    public PageMetadata(String pageId, Map extras) {
        this.pageId = pageId;
        // The map is kept as given, so later changes by the caller show through attributes().
        this.extras = extras;
    }

    @Override
    public EventVersion eventVersion() {
        return this.version;
    }

    @Override
    public Map privateAttributes() {
        return null;
    }

    @Override
    public String eventType() {
        return "";
    }

    @Override
    public Map attributes() {
        return this.extras;
    }

    @Override
    public PageCategory pageCategory() {
        return this.category;
    }

    @Override
    public String eventName() {
        return this.pageId;
    }
}
