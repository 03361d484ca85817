/*
 * Computes and checks MACs over a keyset whose entries are grouped by a five-byte output prefix.
 * computeMac tags data with the primary entry and puts its prefix in front. verify splits that
 * prefix off and tries each key filed under it. It then falls back to keys filed under the raw
 * prefix, checked against the whole tag. Entries with LEGACY options MAC the data with one zero
 * byte appended, on both paths.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class PrefixedMacWrapper implements Mac2 {
    /**
     * The one zero byte appended to data for LEGACY entries.
     */
    public final byte[] legacyPrefix = {0};
    public final ImageSpanBinder keysetHandle;

    public PrefixedMacWrapper(ImageSpanBinder imageSpanBinder) {
        this.keysetHandle = imageSpanBinder;
    }

    @Override // unnamed.Mac2
    public final void verify(byte[] mac, byte[] data) {
        // Tags of five bytes or fewer are rejected before any key is tried, raw-prefix keys
        // included.
        if (mac.length > 5) {
            byte[] prefix = Arrays.copyOf(mac, 5);
            byte[] macWithoutPrefix = Arrays.copyOfRange(mac, 5, mac.length);
            ImageSpanBinder imageSpanBinder = this.keysetHandle;
            // Keys whose output prefix matches the first five bytes of the tag
            for (EncodedPayload encodedPayload : (List<EncodedPayload>) imageSpanBinder.findListeners(prefix)) {
                try {
                    // The first key that verifies ends the check. A GeneralSecurityException from
                    // one key is logged, and the next key is tried.
                    if (encodedPayload.options.equals(Options2.LEGACY)) {
                        ((Mac2) encodedPayload.key).verify(macWithoutPrefix, CommonUtils3.concatBytes(data, this.legacyPrefix));
                        return;
                    } else {
                        ((Mac2) encodedPayload.key).verify(macWithoutPrefix, data);
                        return;
                    }
                } catch (GeneralSecurityException e) {
                    MacWrapperLog.logger.info("tag prefix matches a key, but cannot verify: " + e);
                }
            }
            // Fall back to the keys stored under the raw prefix, checked against the full tag
            Iterator it = imageSpanBinder.findListeners(OutputPrefixes.RAW).iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Reached only after every prefixed and raw candidate has failed.
                    SecurityErrors.fail("invalid MAC");
                    return;
                }
                // Raw keys get the full tag, since no prefix was written for them.
                try {
                    ((Mac2) ((EncodedPayload) it.next()).key).verify(mac, data);
                    return;
                } catch (GeneralSecurityException ignored) {
                }
            }
        } else {
            SecurityErrors.fail("tag too short");
        }
    }

    @Override // unnamed.Mac2
    public final byte[] computeMac(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        ImageSpanBinder imageSpanBinder = this.keysetHandle;
        // helper is read as the primary entry. Example: under LEGACY, 10 bytes of data are MACed
        // as 11 bytes, and the result is the entry's prefix bytes followed by that tag.
        if (((EncodedPayload) imageSpanBinder.helper).options.equals(Options2.LEGACY)) {
            return CommonUtils3.concatBytes(((EncodedPayload) imageSpanBinder.helper).getBytes(), ((Mac2) ((EncodedPayload) imageSpanBinder.helper).key).computeMac(CommonUtils3.concatBytes(data, this.legacyPrefix)));
        }
        return CommonUtils3.concatBytes(((EncodedPayload) imageSpanBinder.helper).getBytes(), ((Mac2) ((EncodedPayload) imageSpanBinder.helper).key).computeMac(data));
    }
}
