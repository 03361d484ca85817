/*
 * Enumerates three change kinds: no operation, adding, or removing.
 */
package unnamed;

public enum ChangeOperation {
   NO_OP,
   ADD,
   REMOVE;

   private ChangeOperation() {
   }
}
