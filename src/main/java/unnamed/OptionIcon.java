package unnamed;

/**
 * The icon of an ItemOption, as PlaylistState.updateItems chooses it: ImageIcon when the entry has
 * an image, else PrimaryIcon, SecondaryIcon or DefaultIcon by the entry's flags.
 */
public interface OptionIcon {
}
