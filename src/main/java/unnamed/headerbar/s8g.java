package unnamed.headerbar;

/**
 * The size token of the translation header's leading button (s8g.q). Its dimensions are not in the tree; esd.c keeps the
 * icon button's own size. (s8g means other things in package unnamed and its sub-packages.)
 */
public final class s8g {
    public static final s8g q = new s8g();

    private s8g() {
    }
}
