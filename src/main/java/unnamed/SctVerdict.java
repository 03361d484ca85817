/*
 * Describes why a signed certificate timestamp was rejected, as a byte kind with two shared
 * instances; toString gives the matching message.
 */
package unnamed;

public final class SctVerdict extends ukc {
    public static final SctVerdict SIGNATURE_FAILED = new SctVerdict((byte)0);
    public static final SctVerdict NO_TRUSTED_LOG = new SctVerdict((byte)1);

    public final byte kind;

    public SctVerdict(byte kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        // Only kind 0 means a signature failure; any other byte, not just 1, prints the
        // no-trusted-log message.
        switch (this.kind) {
            case 0: {
                return "SCT signature failed verification";
            }
            default: {
                return "No trusted log server found for SCT";
            }
        }
    }
}
