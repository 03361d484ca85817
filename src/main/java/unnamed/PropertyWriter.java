package unnamed;

/**
 * Named only by DatabaseOperation opcode 10, which nothing builds: what it writes argument into
 * under PropertySpec.KEY; the call it makes, no body known.
 */
public interface PropertyWriter {
    void put(Object key, Object value);
}
