package unnamed;

/** The collection screen's title when it has no text of its own: the screen shows its string resource. */
public final class DefaultTitle extends TitleState {
    public static final DefaultTitle INSTANCE = new DefaultTitle();

    private DefaultTitle() {
    }
}
