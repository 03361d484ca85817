/*
 * Single-method contract whose implementers act when refresh() is called, with no arguments and no
 * result.
 */
package unnamed;

public interface Refreshable3 {
    void refresh();
}
