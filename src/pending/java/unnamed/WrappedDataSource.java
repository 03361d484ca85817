package unnamed;

/**
 * Adds no members of its own. All behaviour comes from DelegateBase over the given source.
 */
public final class WrappedDataSource extends DelegateBase implements LottieDivExtension {
    public WrappedDataSource(DelegateSource lottieDrawable) {
        super(lottieDrawable);
    }
}
