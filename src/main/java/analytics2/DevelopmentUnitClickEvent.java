/*
 * Describes one analytics event for a click on a unit on the development detail page. The
 * constructor fixes the page category and sets version 5, and it stores the clicked unit's id, its
 * position and the total unit count. The override methods return a fixed name and type, return
 * null for private attributes, and put the stored values into the attribute map.
 */
package analytics2;

import androidx.compose.animation.core.EventVersion;
import androidx.work.MadMetricsEvent;

import com.jalderex.madmetrics.model.common.PageCategory;
import com.jalderex.madmetrics.model.consumers.Action;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class DevelopmentUnitClickEvent extends MadMetricsEvent {
    public final EventVersion version;
    public final PageCategory pageCategory;
    public final String unitId;
    public final int unitPosition;
    public final int unitiesCount;

    public DevelopmentUnitClickEvent(String unitId, int unitPosition, int unitiesCount) {
        super();
        this.pageCategory = PageCategory.DEVELOPMENT_DETAIL_PAGE;
        this.unitId = unitId;
        this.unitPosition = unitPosition;
        this.unitiesCount = unitiesCount;
        // Every instance reports version 5, because no constructor argument can change it.
        this.version = new EventVersion(5);
    }

    @Override
    public final EventVersion eventVersion() {
        return this.version;
    }

    @Override
    public final String eventName() {
        return "development_unit_clicked";
    }

    @Override
    public final PageCategory pageCategory() {
        return this.pageCategory;
    }

    @Override
    public final String eventType() {
        return "CLICK";
    }

    @Override
    public final Map privateAttributes() {
        return null;
    }

    @Override
    public final Map attributes() {
        // Builds a new map on each call, and the two ints are boxed. For example, unitId "a",
        // position 2 and count 5 give unit_id=a, action set to the value of Action.CLICK,
        // unit_position=2 and unities_count=5.
        return MapsKt.mapOf(new Pair("unit_id", this.unitId), new Pair("action", Action.CLICK.getValue()), new Pair("unit_position", this.unitPosition), new Pair("unities_count", this.unitiesCount));
    }
}
