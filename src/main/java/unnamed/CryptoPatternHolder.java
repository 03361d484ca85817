package unnamed;

import android.media.MediaCodec;

/**
 * A framework CryptoInfo with its block pattern (API 24 and above). A new holder applies no block
 * pattern: zero encrypted and zero skipped blocks.
 */
public final class CryptoPatternHolder {
    public MediaCodec.CryptoInfo cryptoInfo;
    public MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoPatternHolder() {
    }

    public CryptoPatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
