/*
 * Declares item operations on plain Objects, in byte-array, reader and writer forms, alongside
 * creation, sizing, hashing and content comparison for o07 nodes.
 */
package unnamed;

public interface ObjectCodec {
    boolean containsItem(Object obj);

    o07 createNode();

    void copyInto(Object obj, Object obj2);

    void deserializeItem(Object obj, byte[] bArr, int i, int i2, vb0 registers);

    int getNodeSize(o07 node);

    int hashNodeContent(o07 node);

    void releaseItem(Object obj);

    void serializeItem(Object obj, CodedReader codedReader, pe6 registry);

    boolean sameNodeContent(o07 node, o07 other);

    void writeItem(Object obj, TypedHolder2 typedHolder2);
}
