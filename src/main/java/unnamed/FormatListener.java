package unnamed;

import android.media.MediaFormat;

/**
 * Receives the output MediaFormat together with its two timestamps and format info.
 */
public interface FormatListener {
    void onOutputFormat(long presentationTimeUs, long mediaTimeUs, FormatInfo formatInfo, MediaFormat mediaFormat);
}
