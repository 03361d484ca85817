package unnamed;

/** The ItemOption icon PlaylistState.updateItems picks when the entry has no image and neither flag is set. */
public final class DefaultIcon implements OptionIcon {
    public static final DefaultIcon INSTANCE = new DefaultIcon();

    private DefaultIcon() {
    }
}
