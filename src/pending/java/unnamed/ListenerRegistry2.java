/*
 * Keeps listeners grouped by a class key, each group stored as a ConcurrentHashMap whose values
 * are the shared ListenerMarker, so a group works as a set. registerListener always files the
 * listener under StateFlowFactory.class.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ListenerRegistry2 implements ListenerSource, ListenerSink {
   public final HashMap listenersByType;
   public ArrayDeque pendingQueue;

   public ListenerRegistry2() {
      ListenerMarker marker = ListenerMarker.INSTANCE;
      listenersByType = new HashMap<>();
      pendingQueue = new ArrayDeque<>();
   }

   public final void registerListener(RegisteredListener listener) {
      ListenerMarker marker = ListenerMarker.INSTANCE;
      // The check-then-put runs under the instance lock so that two concurrent registrations
      // cannot each create a separate group map and lose one listener.
      synchronized (this) {
         if (!listenersByType.containsKey(StateFlowFactory.class)) {
            listenersByType.put(StateFlowFactory.class, new ConcurrentHashMap<>());
         }

         ((ConcurrentHashMap)listenersByType.get(StateFlowFactory.class)).put(listener, marker);
      }
   }
}
