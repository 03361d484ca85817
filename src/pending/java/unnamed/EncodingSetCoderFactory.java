/*
 * Creates coders only for encodings in a fixed supported set, wiring each coder with the shared
 * encoder factory and transport options.
 */
package unnamed;

import java.util.Set;

public final class EncodingSetCoderFactory implements CoderFactory {
    public final Set supportedEncodings;
    public final EncoderFactory encoderFactory;
    public final TransportFactory options;

    public EncodingSetCoderFactory(Set supportedEncodings, EncoderFactory factory, TransportFactory options) {
        this.supportedEncodings = supportedEncodings;
        this.encoderFactory = factory;
        this.options = options;
    }

    public final ImageSpanBinder createEncoder(Encoding encoding, Logger4 relay) {
        Set supportedEncodings = this.supportedEncodings;
        // Support is decided by the set's contains, so Encoding equality decides it; otherwise the
        // message names the encoding and the whole set.
        if (supportedEncodings.contains(encoding)) {
            ImageSpanBinder coder = new ImageSpanBinder();
            coder.holder = encoderFactory;
            coder.helper = encoding;
            coder.state = options;
            return coder;
        }
        CueBundleConverter.throwFormatted("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, supportedEncodings});
        return null;
    }
}
