package unnamed.headerbar;

/**
 * The header buttons' colours in the new layout. GUESS: the design system's colour values are not in the tree; the theme's
 * content colour stands in (a() = 0).
 */
public final class bn7 extends in7 {
    public static final bn7 a = new bn7();

    private bn7() {
    }

    @Override
    public long a() {
        return 0L;
    }
}
