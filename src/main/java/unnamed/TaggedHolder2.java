package unnamed;

/**
 * A holder whose kind tells what first, second, third and flag mean. Kind 8 is a request: first
 * the request, second its outcome once known, flag set when it completed. The other kinds that
 * shared this name wait in TaggedHolder2Rest.
 */
public final class TaggedHolder2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public boolean flag;

    public TaggedHolder2(ImageData imageData) {
        this.kind = 8;
        this.first = imageData;
    }
}
