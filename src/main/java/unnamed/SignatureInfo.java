/*
 * Keeps a signature exception's message, or the empty string when there is none, so message is
 * never null.
 */
package unnamed;

import java.security.SignatureException;

public final class SignatureInfo {
    public final String message;

    public SignatureInfo(SignatureException signatureException) {
        String str;
        String message2 = signatureException.getMessage();
        if (message2 == null) {
            str = "";
        } else {
            str = message2;
        }
        this.message = str;
    }
}
