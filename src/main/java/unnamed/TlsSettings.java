package unnamed;

/**
 * Holder of a stability marker (0) that ViewUtils2.preferredCipherSuites reads, and discards, only
 * so the class is initialized first.
 */
public final class TlsSettings {
    public static final int level = 0;

    private TlsSettings() {
    }
}
