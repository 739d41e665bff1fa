/*
 * Describes a single click analytics event named SelectionBoxClicked, of type CLICK and event
 * version 2. Its attribute map is built from the action, the page category, the listing position
 * and the optional lead subject. Every field is final and set in the constructor, so each
 * attributes() call rebuilds an equal map. pageCategory() returns the same value as the screen
 * attribute.
 */
package analytics;

import androidx.compose.animation.core.EventVersion;
import androidx.work.MadMetricsEvent;

import com.jalderex.madmetrics.model.common.PageCategory;
import com.jalderex.madmetrics.model.consumers.Action;
import com.jalderex.madmetrics.model.consumers.LeadSubject;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SelectionBoxClickedEvent extends MadMetricsEvent {
   public final Action action;
   public final LeadSubject leadSubject;
   public final EventVersion version;
   public final PageCategory pageCategory;
   public final int listingPosition;
   public final PageCategory screen;

   /**
    * leadSubject may be null, but action and pageCategory may not, because attributes() calls getValue() on
    * both.
    */
   public SelectionBoxClickedEvent(Action action, PageCategory pageCategory, LeadSubject leadSubject, int listingPosition) {
      this.action = action;
      this.pageCategory = pageCategory;
      this.leadSubject = leadSubject;
      this.listingPosition = listingPosition;
      // screen always equals pageCategory, and pageCategory() reports it.
      this.screen = pageCategory;
      this.version = new EventVersion(2);
   }

   @Override
    public EventVersion eventVersion() {
      return this.version;
   }

   @Override
    public String eventName() {
        return "SelectionBoxClicked";
    }

   @Override
    public PageCategory pageCategory() {
      return this.screen;
   }

   @Override
    public String eventType() {
        return "CLICK";
    }

   @Override
    public Map privateAttributes() {
      // No private attributes exist for this event, and callers get null rather than an empty map.
      return null;
   }

   @Override
    public Map attributes() {
      LeadSubject subject = this.leadSubject;
      // The map always has four keys; when leadSubject is null the subject key is still present
      // with a null value, and listingPosition is boxed to Integer.
      return MapsKt.mapOf(new Pair<>("action", this.action.getValue()), new Pair<>("screen", this.pageCategory.getValue()), new Pair<>("listing_position", (Integer)this.listingPosition), new Pair<>("subject", subject != null ? subject.getValue() : null));
   }
}
