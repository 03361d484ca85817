package unnamed;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

import kotlin.Unit;

/**
 * An RSA PayloadSigner. state holds the Signature that JniRsaSigner feeds and signs with; it can
 * sign only after signPayload has set a private key. kind is the tag its maker passes along.
 */
public final class RsaPayloadSigner implements PayloadSigner {
    public final Object state;
    public final int kind;

    public RsaPayloadSigner(int kind) {
        this.kind = kind;
        Signature signature;
        try {
            signature = Signature.getInstance("SHA256withRSA");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        this.state = signature;
    }

    /**
     * Reads the PKCS#8 PEM key and readies the Signature for signing with it. Gives a Subscription
     * of Unit, or a Failure2 of KeyParseError when the text is no RSA private key.
     */
    public final DeserializeResult signPayload(KeyPayload payload) {
        StringBuilder body = new StringBuilder();
        for (String line : payload.pem.split("\n")) {
            String trimmed = line.trim();
            if (trimmed.length() > 0 && !trimmed.startsWith("-----")) {
                body.append(trimmed);
            }
        }
        try {
            byte[] der = Base64.decode(body.toString(), Base64.DEFAULT);
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
            ((Signature) this.state).initSign(key);
            return new Subscription(Unit.INSTANCE);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return new Failure2(new KeyParseError(String.valueOf(e.getMessage())));
        }
    }
}
