/*
 * Mutable holder for one string. It stays null until set.
 */
package unnamed;

public final class StringHolder {
   public String value;

   public final String getValue() {
      return this.value;
   }

   public final void setValue(String value) {
      this.value = value;
   }
}
