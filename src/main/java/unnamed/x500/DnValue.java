package unnamed.x500;

/** Named only by TranslateHelpers' X.500 name helpers (areEquivalentNames, encodeDnValue, appendDnPair, dnToDisplayString), which nothing calls: the members they call, no body known. */
public interface DnValue {
    AsnPrimitive toPrimitive();
}
