package unnamed.x500;

/** Named only by TranslateHelpers' X.500 name helpers (areEquivalentNames, encodeDnValue, appendDnPair, dnToDisplayString), which nothing calls: the members they call, no body known. */
public final class HexCodec {
    public static HexEncoder encoder;

    private HexCodec() {
    }

    public static byte[] encode(int length, byte[] data) {
        throw new UnsupportedOperationException("HexCodec.encode: named only by TranslateHelpers.encodeDnValue, which nothing calls");
    }
}
