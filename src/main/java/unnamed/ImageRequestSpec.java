package unnamed;

/**
 * An image request spec as LottieAssetLoader holds it in its first slot (getValue/setValue).
 * Nothing in the tree reads one; no members are known.
 */
public class ImageRequestSpec extends BaseRequestSpec {
}
