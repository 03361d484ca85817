/*
 * Supplies a two-dimensional byte array through its one provide method.
 */
package unnamed;

public interface ByteArrayProvider {
    byte[][] provide();
}
