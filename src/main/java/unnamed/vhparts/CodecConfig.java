package unnamed.vhparts;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

/**
 * Named only by ViewHelper kind 3 (media3's synchronous codec adapter factory, library code merged
 * in), which nothing builds: the codec configuration it reads (media3's MediaCodecAdapter
 * configuration, whose media format it names format), no body.
 */
public final class CodecConfig {
    public MediaCodecInfo codecInfo;
    public MediaFormat format;
    public Surface surface;
    public MediaCrypto crypto;
}
