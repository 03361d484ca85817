package unnamed.x500;

/** Named only by TranslateHelpers' X.500 name helpers (areEquivalentNames, encodeDnValue, appendDnPair, dnToDisplayString), which nothing calls: the members they call, no body known. */
public final class StringCodec {
    private StringCodec() {
    }

    public static String fromBytes(byte[] bytes) {
        throw new UnsupportedOperationException("StringCodec.fromBytes: named only by TranslateHelpers.encodeDnValue, which nothing calls");
    }

    public static String canonicalize(String text) {
        throw new UnsupportedOperationException("StringCodec.canonicalize: named only by TranslateHelpers.dnToDisplayString, which nothing calls");
    }
}
