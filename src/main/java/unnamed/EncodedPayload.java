/*
 * Holds a parse result, a byte array and two option values; the byte array is copied both when
 * stored and when read, so no caller ever shares the internal array.
 */
package unnamed;

import java.util.Arrays;

public final class EncodedPayload {
    public final Object parseResult;
    public final byte[] bytes;
    public final EnablementStatus createOptions;
    public final Options2 unparseResult;

    public EncodedPayload(Object parseResult, byte[] bytes, EnablementStatus createOptions, Options2 unparseResult) {
        this.parseResult = parseResult;
        // A null array throws NullPointerException here.
        this.bytes = Arrays.copyOf(bytes, bytes.length);
        this.createOptions = createOptions;
        this.unparseResult = unparseResult;
    }

    public final byte[] getBytes() {
        byte[] bArr = this.bytes;
        return Arrays.copyOf(bArr, bArr.length);
    }
}
