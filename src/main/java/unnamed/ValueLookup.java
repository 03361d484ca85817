/*
 * Keyed lookup that can be reset; get takes any object key.
 */
package unnamed;

public interface ValueLookup extends k98, ContentSize {
   void reset();

   Object get(Object key);
}
