/*
 * Rates one format of a track group as a video-selection candidate. The constructor derives limit
 * flags, a preference index, support bits and a codec rank from the format fields under d and from
 * the selection params. a() exposes the resulting support level of 0, 1 or 2. compare orders two
 * candidates through a chain of tie-breaks, and b() decides whether another candidate matches this
 * one.
 */
package unnamed;

public final class VideoCandidate extends gk3 {
    public final ck3 params;
    public final boolean overridden;
    public final boolean withinMaxLimits;
    public final boolean nonNegativeLimits;
    public final boolean hardwareAccelerated;
    public final boolean highFrameRate;
    public final int bitrate;
    public final int pixelCount;
    public final int score;
    public final boolean defaultRole;
    public final int preferredIndex;
    public final boolean secureSupported;
    public final boolean hardwareDecoder;
    public final int codecRank;
    public final int supportLevel;

    public VideoCandidate(int trackIndex, twe trackGroup, int formatIndex,
                    ck3 params, int supportKind, int rendererSupport, boolean checkLimits) {
        super(trackIndex, trackGroup, formatIndex);
        this.params = params;
        boolean sAllowed6 = params.s;
        hr7 preferredMimeTypes = params.h;
        // Mask tested against supportKind for level 2: 24 when params.s is set, otherwise 16.
        int mbpsDivisor = sAllowed6 ? 24 : 16;
        int codecSupport = 0;
        this.overridden = false;
        // Each of d.s, d.t, d.u and d.i must be unset (-1) or at most params.a, b, c and d
        // respectively, and checkLimits must be true. For example, a d.s of 1920 against a
        // params.a of 1280 fails.
        this.withinMaxLimits = checkLimits && (this.d.s == -1 || this.d.s <= params.a) && (this.d.t == -1 || this.d.t <= params.b) && (this.d.u == -1.0F || this.d.u <= params.c) && (this.d.i == -1 || this.d.i <= params.d);
        // The same four fields must each be unset or non-negative, again only when checkLimits is
        // true.
        this.nonNegativeLimits = checkLimits && (this.d.s == -1 || this.d.s >= 0) && (this.d.t == -1 || this.d.t >= 0) && (this.d.u == -1.0F || this.d.u >= 0.0F) && (this.d.i == -1 || this.d.i >= 0);
        this.hardwareAccelerated = vu0.m(supportKind, false);
        // Needs d.u to be set and at least 10.
        this.highFrameRate = this.d.u != -1.0F && this.d.u >= 10.0F;
        this.bitrate = this.d.i;
        // -1 when either d.s or d.t is unset; otherwise their product, so 1280 and 720 give
        // 921600.
        this.pixelCount = this.d.s != -1 && this.d.t != -1 ? this.d.s * this.d.t : -1;
        this.score = this.d.f != 0 && this.d.f == 0 ? Integer.MAX_VALUE : Integer.bitCount(0);
        this.defaultRole = this.d.f == 0 || (this.d.f & 1) != 0;
        int prefIndex = Integer.MAX_VALUE;
        // Position of d.m in params.h, or Integer.MAX_VALUE when d.m is absent from the list or
        // null. With ["video/hevc", "video/avc"] and a d.m of video/avc, it is 1.
        for (int k = 0; k < preferredMimeTypes.size(); ++k) {
            if (this.d.m != null && this.d.m.equals(preferredMimeTypes.get(k))) {
                prefIndex = k;
                break;
            }
        }
        this.preferredIndex = prefIndex;
        // 384 is bits 128 and 256 together, so this needs 128 set and 256 clear: a value of 128
        // passes and 384 fails.
        this.secureSupported = (supportKind & 384) == 128;
        this.hardwareDecoder = (supportKind & 64) == 64;
        // Ranks the five known mime types from 1 to 5; any other value, or a null d.m, gets 0.
        this.codecRank = this.d.m != null ? switch (this.d.m) {
            case "video/avc" -> 1;
            case "video/x-vnd.on2.vp9" -> 2;
            case "video/hevc" -> 3;
            case "video/av01" -> 4;
            case "video/dolby-vision" -> 5;
            default -> 0;
        } : 0;
        // Level is 0 when d.f has bit 16384, when vu0.m rejects supportKind for params.w, or when
        // the limits are exceeded without params.r. Otherwise it is 2 when every check in the next
        // expression holds, and 1 if any fails.
        if ((this.d.f & 16384) != 0 || !vu0.m(supportKind, params.w)
                || !this.withinMaxLimits && !params.r) {
            this.supportLevel = codecSupport;
        } else {
            this.supportLevel = vu0.m(supportKind, false) && this.nonNegativeLimits && this.withinMaxLimits
                    && this.d.i != -1 && (mbpsDivisor & supportKind) != 0 ? 2 : 1;
        }
    }

    public static int compare(VideoCandidate first, VideoCandidate second) {
        // Each tie-break is consulted only when all the earlier ones tie; preferredIndex uses the
        // m6c.a ordering.
        ri2 chain = ri2.a
                .c(first.hardwareAccelerated, second.hardwareAccelerated)
                .a(first.score, second.score)
                .c(first.defaultRole, second.defaultRole)
                .c(first.highFrameRate, second.highFrameRate)
                .c(first.withinMaxLimits, second.withinMaxLimits)
                .c(first.nonNegativeLimits, second.nonNegativeLimits)
                .b(first.preferredIndex, second.preferredIndex, m6c.a);
        chain = chain.c(first.secureSupported, second.secureSupported)
                .c(first.hardwareDecoder, second.hardwareDecoder);
        // codecRank takes part only when first has both secureSupported and hardwareDecoder set.
        if (first.secureSupported && first.hardwareDecoder) {
            chain = chain.a(first.codecRank, second.codecRank);
        }
        return chain.e();
    }

    @Override public final int a() { return supportLevel; }

    @Override
    public final boolean b(gk3 other) {
        VideoCandidate other2 = (VideoCandidate) other;
        // Another candidate matches when overridden is set or cof.a accepts the two d.m values,
        // and both flag pairs are equal.
        return (overridden || cof.a(d.m, other2.d.m))
                && secureSupported == other2.secureSupported && hardwareDecoder == other2.hardwareDecoder;
    }
}
