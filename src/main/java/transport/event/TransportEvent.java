/*
 * An immutable event that carries a payload, its priority and optional product data, and is
 * compared and hashed by those three fields. toString also prints code and eventContext as null,
 * although the class has no fields of those names.
 */
package transport.event;

import com.google.android.datatransport.Priority;

public final class TransportEvent {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public TransportEvent(Object payload, Priority priority, ProductData productData) {
        // Only payload is checked for null here. A null priority would make equals and hashCode
        // throw NullPointerException, so callers must supply one.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransportEvent)) {
            return false;
        }
        TransportEvent other = (TransportEvent) obj;
        Object otherPayload = other.payload;
        if (this.payload.equals(otherPayload) && priority.equals(other.priority)) {
            ProductData otherProductData = other.productData;
            ProductData ownProductData = this.productData;
            // productData may be null. Two events match here only when both have null productData
            // or the two objects are equal.
            if (ownProductData == null ? otherProductData == null : ownProductData.equals(otherProductData)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the multiplier 1000003, and the ^ 0 step leaves the value
        // unchanged.
        int iHashCode = (((((1000003 * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode()) * 1000003) ^ 0;
        ProductData ownProductData = this.productData;
        // Null productData contributes 0, so two events with equal payload and priority and null
        // productData hash alike: both give (h ^ 0) * 1000003.
        return (iHashCode ^ (ownProductData == null ? 0 : ownProductData.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData  + ", eventContext=null}";
    }
}
