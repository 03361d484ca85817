// Stand-in for an ads SDK internal object that the SDK's view binder builds and drops (nothing reads it).
package unnamed;

public final class KindSwitch {
    public final byte kind;

    public KindSwitch(byte kind) {
        this.kind = kind;
    }
}
