package unnamed;

/** Named only by ColorResolver.getTypeCode, which nothing calls: the members it uses, no body known. */
public abstract class VariantItem implements CodedItem {
    public int variant;
}
