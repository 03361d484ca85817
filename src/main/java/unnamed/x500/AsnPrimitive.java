package unnamed.x500;

import java.io.IOException;

/** Named only by TranslateHelpers' X.500 name helpers (areEquivalentNames, encodeDnValue, appendDnPair, dnToDisplayString), which nothing calls: the members they call, no body known. */
public abstract class AsnPrimitive {
    public abstract byte[] getEncoded() throws IOException;

    public static AsnPrimitive fromBytes(byte[] bytes) throws IOException {
        throw new UnsupportedOperationException("AsnPrimitive.fromBytes: named only by TranslateHelpers.dnToDisplayString, which nothing calls");
    }
}
