package unnamed;

public final class ResourceEntry {
    public final String name;
    public final String namespace;
    /**
     * Both arrays are stored as passed, not copied.
     */
    public final long[] ids;
    public final ResourceItem[] items;

    public ResourceEntry(String str, String str2, long[] jArr, ResourceItem[] resourceItems) {
        this.namespace = str;
        this.name = str2;
        this.ids = jArr;
        this.items = resourceItems;
    }

    /**
     * Joins namespace and name with a slash, for example "android" and "color" give
     * "android/color".
     */
    public final String toPath() {
        return this.namespace + '/' + this.name;
    }
}
