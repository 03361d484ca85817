package unnamed;

/**
 * Type of the holders of an input stream, such as StreamSource2. It declares nothing itself.
 */
public interface StreamHolder {
}
