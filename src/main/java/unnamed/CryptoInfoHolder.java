/*
 * Holds a platform MediaCodec.CryptoInfo with an optional pattern holder, plus mutable per-sample
 * encryption fields such as key, IV, mode and subsample byte counts. The constructor's byte
 * selects one of two ways to build the pattern holder, and below API level 24 the pattern is
 * always null.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.common.util.Util;

public final class CryptoInfoHolder {

    public final android.media.MediaCodec.CryptoInfo cryptoInfo;

    public final Object pattern;

    public CryptoInfoHolder(byte i) {
        // Case 1 passes the CryptoInfo to the CryptoPatternHolder constructor. Any other value
        // sets the holder's fields directly and gives it a new Pattern(0, 0), with zero encrypted
        // and zero skipped blocks.
        switch (i) {
            case 1:
                android.media.MediaCodec.CryptoInfo cryptoInfo = new android.media.MediaCodec.CryptoInfo();
                this.cryptoInfo = cryptoInfo;
                this.pattern = Util.SDK_INT >= 24 ? new CryptoPatternHolder(cryptoInfo) : null;
                break;
            default:
                android.media.MediaCodec.CryptoInfo cryptoInfo2 = new android.media.MediaCodec.CryptoInfo();
                this.cryptoInfo = cryptoInfo2;
                CryptoPatternHolder patternHolder;
                // MediaCodec.CryptoInfo.Pattern exists only from API 24, so older devices get no
                // pattern holder and callers must accept a null pattern.
                if (Util.SDK_INT >= 24) {
                    patternHolder = new CryptoPatternHolder();
                    patternHolder.cryptoInfo = cryptoInfo2;
                    patternHolder.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
                } else {
                    patternHolder = null;
                }
                this.pattern = patternHolder;
                break;
        }
    }

    /**
     * These per-sample fields keep their defaults (0 or null) until a caller fills them.
     */
    public int cryptoBlockCount;
    public int[] clearBytesPerSubSample;
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int[] encryptedBytesPerSubSample;
    public int numSubSamples;
    public int skipBlockCount;
}
