package unnamed;

import java.util.HashSet;

public abstract class StringSetRegistry {
   public static final TrackedStringSet registry;

   static {
      registry = new TrackedStringSet();
   }

   public static void init() {
      registry.getClass();
   }

   /**
    * Adds the event only once. A repeated name leaves the shared set unchanged, and record behaves
    * the same way.
    */
   public static void track(String event) {
      registry.getClass();
      HashSet set = TrackedStringSet.values;
      if (!set.contains(event)) {
         set.add(event);
      }
   }

   public static void record(String event) {
      registry.getClass();
      HashSet set = TrackedStringSet.values;
      if (!set.contains(event)) {
         set.add(event);
      }
   }

   /**
    * A debug trace point of the network cache. The build kept the calls but not their messages,
    * so nothing is recorded.
    */
   public static void trace() {
      registry.getClass();
   }
}
