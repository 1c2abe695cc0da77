/*
 * Holds two static AtomicReference slots, both empty until some code sets them; class loading
 * creates them once.
 */
package ads.mediation;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ThreadContext {
   public static final AtomicReference cachedFirstReference;
   public static final AtomicReference cachedSecondReference;

   static {
      cachedFirstReference = new AtomicReference();
      cachedSecondReference = new AtomicReference();
      // The instance is created and immediately discarded.
      new AtomicBoolean();
   }
}
