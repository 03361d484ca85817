package unnamed;

/**
 * A blank row of the dictionary result list; SectionSpacingDecoration gives it the gap above and
 * below.
 */
public final class SpacerItem implements ListItem {
    /** A spacer holds nothing, so one instance serves every list. */
    public static final SpacerItem INSTANCE = new SpacerItem();
}
