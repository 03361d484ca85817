package unnamed.x500;

/** Named only by TranslateHelpers' X.500 name helpers (areEquivalentNames, encodeDnValue, appendDnPair, dnToDisplayString), which nothing calls: the members they use, no body known. */
public class HexDecodingException extends RuntimeException {
    public Throwable underlying;

    public HexDecodingException(byte kind, String message) {
        super(message);
    }
}
