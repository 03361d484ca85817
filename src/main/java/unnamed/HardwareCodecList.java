/*
 * Answers codec queries from the platform MediaCodecList. It loads the codec info array on the
 * first count or lookup and caches it in codecInfos for later calls. The list kind comes from
 * flags, fixed at construction. Feature checks delegate straight to the CodecCapabilities passed
 * in, and both availability checks always return true.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class HardwareCodecList implements CodecQuery {
    
    /**
     * 1 when either constructor boolean is true, otherwise 0, and passed unchanged to
     * MediaCodecList; the variant byte does not change it.
     */
    public final int flags;
    public MediaCodecInfo[] codecInfos;

    public HardwareCodecList(boolean allowEncoders, boolean secureReq, byte variant) {
        switch (variant) {
            case 1:
                this.flags = allowEncoders | secureReq ? 1 : 0;
                return;
            default:
                this.flags = allowEncoders | secureReq ? 1 : 0;
                return;
        }
    }

    /**
     * Same result as getCodecCount; both share the cached array.
     */
    public int getCodecCount2() {
        MediaCodecInfo[] ownInfos = this.codecInfos;
        if(ownInfos == null) {
            ownInfos = new MediaCodecList(flags).getCodecInfos();
            this.codecInfos = ownInfos;
        }
        return ownInfos.length;
    }
    public boolean isEnabled() {
        return true;
    }

    public MediaCodecInfo getCodecInfo2(int index) {
        MediaCodecInfo[] ownInfos = this.codecInfos;
        if(ownInfos == null) {
            ownInfos = new MediaCodecList(flags).getCodecInfos();
            this.codecInfos = ownInfos;
        }
        return ownInfos[index];
    }

    /**
     * Returns whether the feature is required, not merely supported; supportsCapabilities does the
     * same.
     */
    public boolean hasRequiredFeature(String feats, MediaCodecInfo.CodecCapabilities caps) {
        return caps.isFeatureRequired(feats);
    }

    /**
     * Only the first string is checked; the second is ignored, as in isFormatSupported.
     */
    public boolean supportsFeatureFor(String feats, String caps, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(feats);
    }

    @Override
    public boolean isFormatSupported(String feats, String caps, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(feats);
    }

    @Override
    public boolean supportsCapabilities(String feats, MediaCodecInfo.CodecCapabilities caps) {
        return caps.isFeatureRequired(feats);
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        MediaCodecInfo[] ownInfos = this.codecInfos;
        if(ownInfos == null) {
            ownInfos = new MediaCodecList(flags).getCodecInfos();
            this.codecInfos = ownInfos;
        }
        // An index outside 0 to count minus 1 throws ArrayIndexOutOfBoundsException.
        return ownInfos[index];
    }

    @Override
    public int getCodecCount() {
        MediaCodecInfo[] ownInfos = this.codecInfos;
        if(ownInfos == null){
            ownInfos = new MediaCodecList(flags).getCodecInfos();
            this.codecInfos = ownInfos;
        }
        return ownInfos.length;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
