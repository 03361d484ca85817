// Stand-in for the SSL library's options of the platform trust manager; callers set none.
package unnamed;

public final class TrustOptions {
    public TrustOptions() {
    }
}
