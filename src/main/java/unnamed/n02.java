package unnamed;

import java.util.logging.Logger;

/**
 * Writes protocol buffer data. e and g give the encoded sizes of a field tag and of a varint.
 */
public abstract class n02 {
    public static final Logger b = Logger.getLogger(n02.class.getName());

    public static int e(int fieldNumber) {
        return g(((long) fieldNumber) << 3);
    }

    public static int g(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
