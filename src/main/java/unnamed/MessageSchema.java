/*
 * Declares the operations that make up a message type's behaviour: creating, copying, merging from
 * bytes or a reader, checking initialization and equality, hashing, sizing, freezing and writing.
 */
package unnamed;

public interface MessageSchema {
    void copyFrom(n07 message, n07 other);

    int getSerializedSize(d3 message);

    Object newInstance();

    int hashCodeOf(n07 message);

    void makeImmutable(Object message);

    void mergeFromBytes(Object message, byte[] bytes, int offset, int limit, wb0 context);

    boolean isSameValue(n07 first, n07 second);

    boolean isInitialized(Object message);

    void mergeFrom(Object message, kw1 reader, ExtensionRegistryLite extensionRegistry);

    void writeTo(Object message, Object writer);
}
