// Stand-in for DivKit's nine-patch background load callback.
package unnamed;

public final class yn4 {
    public final wz3 a;
    public final y3a b;
    public final kc4 c;

    public yn4(wz3 divContext, y3a drawable, kc4 ninePatch) {
        this.a = divContext;
        this.b = drawable;
        this.c = ninePatch;
    }
}
