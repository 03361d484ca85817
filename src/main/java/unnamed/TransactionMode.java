/*
 * Two modes, each paired with a lowercase string kept in value.
 */
package unnamed;

public enum TransactionMode {
   TRANSACTIONAL("transactional"),
   PARTIAL("partial");

   public final String value;

   TransactionMode(String value) {
      this.value = value;
   }
}
