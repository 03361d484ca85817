// Stands in for an ads SDK object under its R8 name: TypedHolder6's default kind builds one and drops it, HttpSupport.kt takes one as a dependency; nothing is read from it.
package unnamed;

public final class ysg {
    public final int kind;

    public ysg(byte kind) {
        this.kind = kind;
    }
}
