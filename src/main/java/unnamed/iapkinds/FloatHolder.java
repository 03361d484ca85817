package unnamed.iapkinds;

/**
 * Named only by InAppMessageParser's default kind, which nothing builds: the value it hands back for
 * a null holder; no body known. (FloatHolder means another class in package unnamed.)
 */
public final class FloatHolder {
    public static final FloatHolder Float = new FloatHolder();

    private FloatHolder() {
    }
}
