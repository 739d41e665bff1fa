/*
 * Pairs a volatile value with a one-count latch, so readers can wait on the latch before reading.
 */
package lazy;

import java.util.concurrent.CountDownLatch;

public final class LazyValue {
   public volatile Object value;
   public final CountDownLatch latch = new CountDownLatch(1);
}
