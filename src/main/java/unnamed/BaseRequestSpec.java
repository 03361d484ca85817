package unnamed;

/**
 * A request spec as LottieAssetLoader holds it in its second slot (getSecondValue/setOtherValue).
 * Nothing in the tree reads one; no members are known.
 */
public class BaseRequestSpec {
}
