/*
 * Tracks entries by string key and records, per action context, the keys bound to it. unbindView
 * uses that record to mark each entry inactive and release its endpoints once, then forgets the
 * context.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class StateTracker {
   public final DivDataProvider dataProvider;
   public final EvaluatorProvider evaluatorProvider;
   /**
    * The wrapper keeps insertion order and makes each single call synchronized; iterating over it
    * still needs a lock on the map.
    */
   public final Map entries;
   /**
    * Weak keys let an action context's key set vanish once the context is garbage collected.
    */
   public final WeakHashMap viewKeys;


   public StateTracker(DivDataProvider dataProvider, EvaluatorProvider evaluatorProvider) {
      this.dataProvider = dataProvider;
      this.evaluatorProvider = evaluatorProvider;
      this.entries = Collections.synchronizedMap(new LinkedHashMap<>());
      this.viewKeys = new WeakHashMap<>();
   }

   public final void unbindView(ActionContext context) {
      WeakHashMap viewKeys = this.viewKeys;
      Set keys = (Set)viewKeys.get(context);
      if(keys != null) {
         // A key with no entry in the map is skipped.
         for(String key : (Set<String>)keys) {
            EntryState state = (EntryState)this.entries.get(key);
            if(state != null) {
               state.active = false;
               EndpointIterator iterator = new EndpointIterator(state.endpoints);

               while(iterator.hasNext()) {
                  Endpoint endpoint = (Endpoint)iterator.next();
                  // Endpoints that were already released are skipped, so unbinding twice neither
                  // detaches a session again nor notifies again.
                  if(!endpoint.released) {
                     endpoint.released = true;
                     SessionParams session = endpoint.session;
                     if(session != null) {
                        session.detach(context);
                     }

                     endpoint.owner.listener.notifyChanged();
                  }
               }
            }
         }
      }

      // Runs even when no keys were recorded, so the context is always removed from the map.
      viewKeys.remove(context);
   }
}
