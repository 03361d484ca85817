package unnamed;

/** Named only by ColorResolver.getTypeCode, which nothing calls: the members it uses, no body known. */
public interface Code21Item extends CodedItem {
}
