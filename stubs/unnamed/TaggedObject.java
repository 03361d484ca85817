// Stand-in for an ads SDK object built for its side effect only (the native ad helper's kind 9 makes one and drops it).
package unnamed;

public class TaggedObject {
    public final byte kind;

    public TaggedObject(byte kind) {
        this.kind = kind;
    }
}
