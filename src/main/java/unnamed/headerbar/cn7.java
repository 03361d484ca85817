package unnamed.headerbar;

/**
 * The header buttons' colours in the old layout. GUESS: the design system's colour values are not in the tree; the theme's
 * content colour stands in (a() = 0).
 */
public final class cn7 extends in7 {
    public static final cn7 a = new cn7();

    private cn7() {
    }

    @Override
    public long a() {
        return 0L;
    }
}
