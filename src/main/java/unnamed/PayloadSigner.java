package unnamed;

/**
 * Signs data with a private key that is set from PEM text; JniRsaSigner wraps it for the native
 * side and RsaPayloadSigner is the one kind built.
 */
public interface PayloadSigner {
}
