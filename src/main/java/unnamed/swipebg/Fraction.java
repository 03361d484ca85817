package unnamed.swipebg;

/**
 * The default TextRowHelper.SwipeBackground hands to ContentBox.show, which nothing builds: the
 * shared instance it reads, no body known.
 */
public final class Fraction {
    public static final Fraction DEFAULT = new Fraction();

    private Fraction() {
    }
}
