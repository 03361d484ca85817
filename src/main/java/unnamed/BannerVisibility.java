package unnamed;

/**
 * Whether the collection screen's banner is shown.
 */
public enum BannerVisibility {
    HIDE
}
