package unnamed;

/**
 * PEM text of a private key, as handed to RsaPayloadSigner.signPayload.
 */
public final class KeyPayload {
    public final String pem;

    public KeyPayload(String pem) {
        this.pem = pem;
    }
}
