package unnamed;

/**
 * AppHelper's static that nothing reads, kept verbatim out of AppHelper so that the start does not
 * reach BundleCodec through it.
 */
public final class AppHelperRest {
    public static final BundleCodec bundleCodec = new BundleCodec((byte) 1);

    private AppHelperRest() {
    }
}
