// Named only by PlatformSupport.describeResult, which nothing calls: the members it uses, no body.
package unnamed.psupport;

/** What a view holder state holds; name may be null. */
public final class ContentHolder {
    public final String name;

    public ContentHolder(String name) {
        this.name = name;
    }
}
