package unnamed.vhparts;

import android.media.MediaCodec;

/**
 * Named only by ViewHelper kind 3 (media3's synchronous codec adapter factory, library code merged
 * in), which nothing builds: the adapter over a started codec that it builds, no body.
 */
public final class CodecSessionImpl implements CodecSession {
    public final MediaCodec codec;
    public final byte kind;

    public CodecSessionImpl(MediaCodec codec, byte kind) {
        this.codec = codec;
        this.kind = kind;
    }
}
