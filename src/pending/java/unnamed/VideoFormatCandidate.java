/*
 * Scores one video format in a track group for selection. The constructor works out every flag and
 * number once, from the base class's metrics, the selection params and the support bitmasks.
 * measure() reports the 0, 1 or 2 support level worked out there. sameAs decides whether two
 * candidates may be grouped together. The static compare orders candidates by a chain of these
 * fields.
 */
package unnamed;

public final class VideoFormatCandidate extends BaseTextMeasure {
    public final boolean allowsTunneling;
    public final boolean isHardwareAccelerated;
    public final boolean decoderOnly;
    public final TrackSelectionParams params;
    public final boolean withinMaxLimits;
    public final boolean withinMinLimits;
    public final boolean isSupportedByDecoder;
    public final int bitrate;
    public final int pixelCount;
    public final int roleMatchCount;
    public final boolean isDefaultRole;
    public final int preferredLanguageIndex;
    public final int codecRank;
    public final int supportLevel;

    public VideoFormatCandidate(int trackIndex, TrackGroup trackGroup, int indexInGroup, TrackSelectionParams params, int formatSupport, int tunneledCodecsSupport, boolean onlyUseDecodersForOutput) {
        super(trackIndex, indexInGroup, trackGroup);
        this.params = params;
        // Mask 24 accepts bit 8 or bit 16, while 16 needs bit 16 alone; a support value of 8
        // passes with 24 but fails with 16. The same mask is checked again when the level is set
        // to 2.
        int preBackContext = params.allowNonSeamlessAdaptation ? 24 : 16;
        this.allowsTunneling = params.allowMixedMimeTypeAdaptation && (tunneledCodecsSupport & preBackContext) != 0;
        // Any metric of -1 counts as unknown and passes its check, but the whole result is false
        // whenever onlyUseDecodersForOutput is false; a width of 1920 against a maxWidth of 1280
        // fails.
        boolean withinAbsoluteConstraints = onlyUseDecodersForOutput && (this.metrics.width == -1 || this.metrics.width <= params.maxWidth) && (this.metrics.height == -1 || this.metrics.height <= params.maxHeight) && (this.metrics.frameRate == -1.0F || this.metrics.frameRate <= params.maxFrameRate) && (this.metrics.bitrate == -1 || this.metrics.bitrate <= params.maxBitrate);
        this.withinMaxLimits = withinAbsoluteConstraints;
        boolean withinMinConstraints = onlyUseDecodersForOutput && (this.metrics.width == -1 || this.metrics.width >= params.minWidth) && (this.metrics.height == -1 || this.metrics.height >= params.minHeight) && (this.metrics.frameRate == -1.0F || this.metrics.frameRate >= params.minFrameRate) && (this.metrics.bitrate == -1 || this.metrics.bitrate >= params.minBitrate);
        this.withinMinLimits = withinMinConstraints;
        this.isSupportedByDecoder = RendererSupport.isFormatSupported(formatSupport, false);
        this.bitrate = this.metrics.bitrate;
        // Gives -1 when either side is unknown; 1280 by 720 gives 921600.
        this.pixelCount = this.metrics.width != -1 && this.metrics.height != -1?this.metrics.width * this.metrics.height:-1;
        // An exact non-zero match scores Integer.MAX_VALUE so it beats any partial overlap;
        // otherwise the score counts shared bits, so flags 0b0110 against preferred 0b0011 score
        // 1.
        this.roleMatchCount = this.metrics.roleFlags != 0 && this.metrics.roleFlags == params.preferredRoleFlags?2147483647:Integer.bitCount(this.metrics.roleFlags & params.preferredRoleFlags);
        // Counts as the default role when no role flags are set or bit 1 is set.
        this.isDefaultRole = this.metrics.roleFlags == 0 || (this.metrics.roleFlags & 1) != 0;
        // Stays at Integer.MAX_VALUE when the mime type is null or not listed; otherwise it
        // becomes the index of the first matching entry.
        int preferredIndex = 2147483647;
        PreferenceList preferredMimeTypes = params.preferredMimeTypes;

        for(int index = 0; index < preferredMimeTypes.size(); ++index) {
            if(this.metrics.mimeType != null && this.metrics.mimeType.equals(preferredMimeTypes.get(index))) {
                preferredIndex = index;
                break;
            }
        }

        this.preferredLanguageIndex = preferredIndex;
        // Bits 128 and 64 of formatSupport set the two flags that sameAs and compare later check.
        this.isHardwareAccelerated = (formatSupport & 128) == 128;
        this.decoderOnly = (formatSupport & 64) == 64;
        // Ranks av01 at 4, hevc at 3, vp9 at 2 and avc at 1; unknown or null mime types rank 0,
        // and compare uses this rank only in one case.
        byte codecRank = 0;
        if(this.metrics.mimeType != null) {
            switch(this.metrics.mimeType) {
                case "video/av01":
                    codecRank = 4;
                    break;
                case "video/hevc":
                    codecRank = 3;
                    break;
                case "video/avc":
                    codecRank = 1;
                    break;
                case "video/x-vnd.on2.vp9":
                    codecRank = 2;
                    break;
                default:
                    codecRank = 0;
                    break;
            }
        }

        this.codecRank = codecRank;
        boolean isWithinRendererCapabilities = this.withinMaxLimits;
        TrackSelectionParams params2 = this.params;
        byte level = 0;
        // Level stays 0 when role bit 16384 is set, when support fails under
        // allowExceedsCapabilities, or when the format breaks the max limits without
        // exceedConstraintsIfNecessary.
        if((this.metrics.roleFlags & 16384) == 0 && RendererSupport.isFormatSupported(formatSupport, params2.allowExceedsCapabilities) && (isWithinRendererCapabilities || params.exceedConstraintsIfNecessary)) {
            // Level 2 needs plain decoder support, both limit checks, a known bitrate, neither
            // forced-bitrate option, and a formatSupport bit under the mask; missing any of these
            // gives 1.
            if(RendererSupport.isFormatSupported(formatSupport, false) && this.withinMinLimits && isWithinRendererCapabilities && this.metrics.bitrate != -1 && !params.forceLowestBitrate && !params.forceHighestSupportedBitrate && (formatSupport & preBackContext) != 0) {
                level = 2;
            } else {
                level = 1;
            }
        }

        this.supportLevel = level;
    }

    @Override
    public final int measure() {
        return this.supportLevel;
    }

    @Override
    public final boolean sameAs(BaseTextMeasure other) {
        VideoFormatCandidate otherCandidate = (VideoFormatCandidate)other;
        // The cast throws ClassCastException for any other subtype. Mime types must match unless
        // allowsTunneling is set, and then the two hardware and decoder-only flags must agree
        // unless allowMixedDecoderSupport is on.
        return (this.allowsTunneling || IoUtil.areEqual(this.metrics.mimeType, otherCandidate.metrics.mimeType))?this.params.allowMixedDecoderSupport || (this.isHardwareAccelerated == otherCandidate.isHardwareAccelerated && this.decoderOnly == otherCandidate.decoderOnly):false;
    }

    public static int compare(VideoFormatCandidate a, VideoFormatCandidate b) {
        // The chain lists its criteria from first to last: decoder support, role match count,
        // default role, max limits, min limits, mime preference index, hardware acceleration, then
        // decoder-only.
        OrderingChain chain = ChainStart.fromResult(BooleanCompare.compare(a.isSupportedByDecoder, b.isSupportedByDecoder)).compareInts(a.roleMatchCount, b.roleMatchCount).compareFalseFirst(a.isDefaultRole, b.isDefaultRole).compareFalseFirst(a.withinMaxLimits, b.withinMaxLimits).compareFalseFirst(a.withinMinLimits, b.withinMinLimits).compareWith(a.preferredLanguageIndex, b.preferredLanguageIndex, Orderings.PREFERENCE).compareFalseFirst(a.isHardwareAccelerated, b.isHardwareAccelerated).compareFalseFirst(a.decoderOnly, b.decoderOnly);
        // Codec rank joins the chain only when a is both hardware accelerated and decoder-only;
        // b's flags are not checked here.
        if(a.isHardwareAccelerated && a.decoderOnly) {
            chain = chain.compareInts(a.codecRank, b.codecRank);
        }

        return chain.result();
    }
}
