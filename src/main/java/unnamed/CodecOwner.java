package unnamed;

/**
 * What a BundleCodec of type 20 is built for; the codec does not read it.
 */
public class CodecOwner {
}
