/*
 * Holds a named resource with its namespace, an array of long ids and an array of event messages,
 * and joins namespace and name into a path.
 */
package unnamed;

import androidx.media3.extractor.metadata.emsg.EventMessage;

public final class ResourceEntry {
    public final String name;
    public final String namespace;
    public final long[] ids;
    public final EventMessage[] items;

    public ResourceEntry(String str, String str2, long[] jArr, EventMessage[] resourceItems) {
        // The first argument is the namespace and the second the name.
        this.namespace = str;
        this.name = str2;
        this.ids = jArr;
        this.items = resourceItems;
    }

    public final String toPath() {
        // For example, namespace "res" and name "icon" give "res/icon".
        return this.namespace + '/' + this.name;
    }
}
