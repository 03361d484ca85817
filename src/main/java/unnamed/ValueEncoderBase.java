package unnamed;

import java.io.IOException;

/**
 * An encoder of values written as a single field (ProtoWriter2's valueEncoders, looked up by the
 * value's exact class): the firebase-encoders ValueEncoder as the app keeps it. It writes the value
 * into the given context.
 */
public interface ValueEncoderBase {
    void encode(Object value, vof context) throws IOException;
}
