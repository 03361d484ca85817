/*
 * Runnable holding four arguments and a selector byte; run() passes b's two fields plus d and e to
 * a method on c: p for 0, r for 1, q for any other value.
 */
package unnamed;

public final class le9 implements Runnable {
    public final byte a;
    public final ew5 b;
    public final oe9 c;
    public final zt8 d;
    public final wd9 e;

    public le9(ew5 ew, oe9 oe, zt8 zt, wd9 wd, byte b1) {
        a = b1;
        b = ew;
        c = oe;
        d = zt;
        e = wd;
    }

    @Override
    public final void run() {
        byte a = this.a;
        wd9 e = this.e;
        zt8 d = this.d;
        oe9 c = this.c;
        ew5 b = this.b;
        switch (a) {
            case 0:
                c.p(b.a, b.b, d, e);
                return;
            case 1:
                c.r(b.a, b.b, d, e);
                return;
            default:
                c.q(b.a, b.b, d, e);
                return;
        }
    }
}
