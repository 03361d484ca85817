package unnamed;

import android.media.MediaCodecInfo;

/**
 * The device's media codec list: how many codecs there are, each one's info by index, and whether
 * secure decoders are listed on their own.
 */
public interface CodecQueryable {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean hasNativeDecoder();
}
