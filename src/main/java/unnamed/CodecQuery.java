/*
 * Declares the queries one codec-lookup backend must answer: indexed access to MediaCodecInfo
 * entries, whether the backend is available, and capability checks for a MIME type.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecQuery {
    MediaCodecInfo getCodecInfo(int index);
    int getCodecCount();
    boolean isAvailable();
    boolean isFormatSupported(String mimeType, String componentName, MediaCodecInfo.CodecCapabilities codecCapabilities);
    boolean supportsCapabilities(String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);
}
