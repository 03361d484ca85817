// Stands in for the ads SDK object that ResourceHolder3's AdContext default kind builds and drops (R8's (byte, boolean) constructor form); not unnamed.FlagSet.
package unnamed.adsdk;

public final class FlagSet {
    public final int kind;
    public final boolean flag;

    public FlagSet(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
