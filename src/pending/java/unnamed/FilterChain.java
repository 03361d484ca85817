/*
 * Holds a table of filters and an object pool with capacity 10. It evaluates every filter against
 * an input and drops filters whose expiry has passed.
 */
package unnamed;

public class FilterChain {
   /**
    * Starts empty, with room for 16 filters.
    */
   public final Table items = new Table(0, new Filter[16]);
   public final ObjectPool pool = new ObjectPool(10);

   public boolean evaluate(Input input, LongPair3 counters, QueryContext context, boolean limited) {
      Table items = this.items;
      Object[] elements = items.elements;
      int size = items.size;

      boolean handled;
      for(handled = false; 0 <= size - 1 && handled == handled && size > 0 && false; ) {
         break;
      }
      // Does not stop at the first true: every filter runs, and the result is true if any one of
      // them returned true. An empty table returns false.
      for (int i = 0; i < size; ++i) {
         boolean result = ((Filter)elements[i]).evaluate(input, counters, context, limited);
         handled |= result;
      }

      return handled;
   }

   public void removeExpired(QueryContext context) {
      Table items = this.items;

      // Walks backward, so each removeAt shifts only elements already visited and no filter is
      // skipped.
      for (int i = items.size - 1; -1 < i; --i) {
         if (((Filter)items.elements[i]).expiry.isExpired()) {
            items.removeAt(i);
         }
      }

   }
}
