package unnamed;

import java.security.cert.CertificateException;

/**
 * A certificate chain that the verifier did not accept. status is the verifier's result; only 1
 * means verified, and 3 stands for a verifier that failed with a runtime error.
 */
public final class CertificateVerificationException extends CertificateException {
    public final int status;

    public CertificateVerificationException(int status) {
        super("Certificate chain verification failed, status " + status);
        this.status = status;
    }
}
