package unnamed;

/** An ItemOption icon given by the entry's image and its image options (see PlaylistState.updateItems). */
public final class ImageIcon implements OptionIcon {
    public final String image;
    public final Object options;

    public ImageIcon(String image, Object options) {
        this.image = image;
        this.options = options;
    }
}
