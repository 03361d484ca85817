/*
 * Forwards createFilter to locationSourceImpl once that field is set. Until then it records the
 * requested set in subscription and returns a Subscription wrapping a DeferredAction. Every call
 * first drops any earlier pending request and disposes its handle, so at most one request is held
 * at a time.
 */
package unnamed;

import com.yandex.quark.utils.Disposable;

import java.util.Set;

import unnamed.setsource.DeferredAction;

public final class DeferredSetSource implements SetFilterFactory {
   public SetFilterFactory locationSourceImpl;
   public Disposable locationRequestHandle;
   public Set subscription;
   public final Logger3 locationProvider;

   public DeferredSetSource(Logger3 locationProvider) {
      this.locationProvider = locationProvider;
   }

   @Override
   public final DeserializeResult createFilter(Set filters) {
      synchronized (this) {
         // Java monitors are reentrant, so this inner lock on the same object re-enters at once;
         // the whole call runs under a single lock.
         synchronized (this) {
            this.subscription = null;
            Disposable handle = this.locationRequestHandle;
            if (handle != null) {
               handle.dispose();
            }
            this.locationRequestHandle = null;
         }

         SetFilterFactory source = this.locationSourceImpl;
         DeserializeResult result;
         if (source == null) {
            // No source yet: remember the request and hand back a pending result
            this.subscription = filters;
            DeferredAction action = new DeferredAction(this, (byte) 1);
            result = new Subscription(action);
         } else {
            // The call to the real source happens while this object's lock is still held.
            result = source.createFilter(filters);
         }
         return result;
      }
   }
}
