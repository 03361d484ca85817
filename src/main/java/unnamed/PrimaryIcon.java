package unnamed;

/** The ItemOption icon PlaylistState.updateItems picks when the entry's primary flag is set and it has no image. */
public final class PrimaryIcon implements OptionIcon {
    public static final PrimaryIcon INSTANCE = new PrimaryIcon();

    private PrimaryIcon() {
    }
}
