package unnamed;

/**
 * Marker type for the Lottie extension; it adds nothing to OwnerListener.
 */
public interface LottieDivExtension extends OwnerListener {

}
