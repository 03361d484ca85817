package unnamed;

import java.io.IOException;

/**
 * The context a value encoder writes one value into (ProtoWriter2's field encoding: the value
 * encoder gets SingleValueEncoderContext): the firebase-encoders ValueEncoderContext as the app
 * keeps it, with only the value kinds it writes. b adds a string, c a boolean.
 */
public interface vof {
    vof b(String value) throws IOException;

    vof c(boolean value) throws IOException;
}
