/*
 * Supplies a display label as a String.
 */
package unnamed;

public interface LabelProvider {
   String getLabel();
}
