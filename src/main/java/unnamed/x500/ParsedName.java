package unnamed.x500;

/** Named only by TranslateHelpers' X.500 name helpers (areEquivalentNames, encodeDnValue, appendDnPair, dnToDisplayString), which nothing calls: the members they read, no body known. */
public abstract class ParsedName {
    public Values rdn;

    public abstract NameComponent[] components();

    public static class Values {
        public Object[] values;
    }
}
