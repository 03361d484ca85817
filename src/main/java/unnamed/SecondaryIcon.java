package unnamed;

/** The ItemOption icon PlaylistState.updateItems picks when only the entry's secondary flag is set and it has no image. */
public final class SecondaryIcon implements OptionIcon {
    public static final SecondaryIcon INSTANCE = new SecondaryIcon();

    private SecondaryIcon() {
    }
}
