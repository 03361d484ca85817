/*
 * Produces a byte array from an input array and an offset and length within it.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(int offset, int length, byte[] supplier);
}
