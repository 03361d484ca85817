package unnamed;

import android.media.MediaCodecInfo;

/**
 * Feature checks on a codec's capabilities: whether a codec needs a feature, and whether it
 * supports one for a MIME type.
 */
public interface CodecSupport {
    boolean supportsCodec(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isSecurePlaybackAvc(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
