package unnamed.swipebg;

/**
 * The content preset TextRowHelper hands to SwipeBackground's box and MessageWithButton's button
 * (ButtonComponent ignores it): the shared instance they read, no body known.
 */
public final class ContentOptions {
    public static final ContentOptions INSTANCE = new ContentOptions();

    private ContentOptions() {
    }
}
