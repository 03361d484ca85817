/*
 * Pairs two integer algorithm codes with signature bytes, compared by content and printed with
 * readable algorithm names. equals and hashCode both read the array's contents, so instances with
 * equal codes and equal bytes in separate arrays are equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class DigitallySigned {
    public final int hashAlgorithm;
    public final int signatureAlgorithm;
    public final byte[] signature;

    /**
     * The caller's array itself is kept, so later changes to it change what equals, hashCode and
     * toString see.
     */
    public DigitallySigned(int hashAlgorithm, int signationAlgorithm, byte[] signature) {
        this.hashAlgorithm = hashAlgorithm;
        this.signatureAlgorithm = signationAlgorithm;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact runtime class; a null obj gives a null class and therefore false.
        if (!DigitallySigned.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        DigitallySigned other = (DigitallySigned) obj;
        return hashAlgorithm == other.hashAlgorithm &&
                signatureAlgorithm == other.signatureAlgorithm &&
                Arrays.equals(signature, other.signature);
    }

    @Override
    public int hashCode() {
        // Both codes go through r30.D and jm6.c, and the array's content hash is added, so objects
        // that are equal get equal hashes.
        int result = r30.D(hashAlgorithm) * 31;
        result = jm6.c(signatureAlgorithm, result, 31);
        return Arrays.hashCode(signature) + result;
    }

    @Override
    public String toString() {
        String hashAlgorithmName;
        String signatureAlgorithmName;
        // Hash codes 1 to 7 and signature codes 1 to 4 have names; any other code, 0 included,
        // prints as the text null, e.g. codes 5 and 2 print SHA256 and RSA.
        switch (this.hashAlgorithm) {
            case 1:
                hashAlgorithmName = "NONE";
                break;
            case 2:
                hashAlgorithmName = "MD5";
                break;
            case 3:
                hashAlgorithmName = "SHA1";
                break;
            case 4:
                hashAlgorithmName = "SHA224";
                break;
            case 5:
                hashAlgorithmName = "SHA256";
                break;
            case 6:
                hashAlgorithmName = "SHA384";
                break;
            case 7:
                hashAlgorithmName = "SHA512";
                break;

            default:
                hashAlgorithmName = "null";
        }

        switch (this.signatureAlgorithm) {
            case 1:
                signatureAlgorithmName = "ANONYMOUS";
                break;
            case 2:
                signatureAlgorithmName = "RSA";
                break;
            case 3:
                signatureAlgorithmName = "DSA";
                break;
            case 4:
                signatureAlgorithmName = "ECDSA";
                break;

            default:
                signatureAlgorithmName = "null";
        }

        return "DigitallySigned(hashAlgorithm=" + hashAlgorithmName +
                ", signatureAlgorithm=" + signatureAlgorithmName +
                ", signature=" + Arrays.toString(signature) + ')';
    }
}
