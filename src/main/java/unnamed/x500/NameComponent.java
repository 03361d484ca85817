package unnamed.x500;

/** Named only by TranslateHelpers' X.500 name helpers (areEquivalentNames, encodeDnValue, appendDnPair, dnToDisplayString), which nothing calls: the members they read, no body known. */
public abstract class NameComponent {
    public AttributeType type;
    public DnValue value;

    public abstract static class AttributeType {
        public String id;

        public abstract boolean sameAs(AttributeType other);
    }
}
