package unnamed;

/**
 * The colors of an avatar picture (packed values): its background and content, normally and when
 * it shows an error (selected).
 */
public final class AvatarColors {
    public final long background;
    public final long content;
    public final long selectedBackground;
    public final long selectedContent;

    public AvatarColors(long background, long content, long selectedBackground, long selectedContent) {
        this.background = background;
        this.content = content;
        this.selectedBackground = selectedBackground;
        this.selectedContent = selectedContent;
    }
}
