package unnamed.headerbar;

/**
 * The shape token of the translation header's leading button. Which shape is not in the tree; esd.c draws the icon
 * button's own (circular) one.
 */
public final class n81 {
    public static final n81 a = new n81();

    private n81() {
    }
}
