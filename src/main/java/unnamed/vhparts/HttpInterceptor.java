package unnamed.vhparts;

import java.io.IOException;

/**
 * The codec adapter factory ViewHelper implements (media3's MediaCodecAdapter.Factory, library code
 * merged in; R8 gave it the short name of the app's HTTP interceptor): makes an adapter for a codec
 * configuration. Only ViewHelper kind 3 implements it, which nothing builds.
 */
public interface HttpInterceptor {
    CodecSession intercept(CodecConfig codecConfig) throws IOException;
}
