/*
 * Declares one method giving implementers an int index.
 */
package unnamed;

public interface Indexed {
    public
    int index ();
}
