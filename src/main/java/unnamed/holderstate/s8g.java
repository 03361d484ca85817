package unnamed.holderstate;

/**
 * Named only by DataHolder kind 18 (library code merged in), which nothing builds: the members it
 * uses, no body. In package unnamed the short name means other classes.
 */
public final class s8g {
    /** The initial value of the state flow kind 18 holds. */
    public static final s8g m = new s8g();

    private s8g() {
    }
}
