/*
 * Defines a single way to read bytes into part of a buffer the caller supplies.
 */
package unnamed;

public interface ByteReader {
   int read(byte[] buffer, int offset, int length);
}
