package unnamed;

/**
 * A camera view that says which picture sizes its captures may use.
 */
public interface PictureSizeProvider {
    PictureSizePredicate getPictureSizePredicate();
}
