// Stand-in for the ads SDK's ad view key: the namespace and id that name one ad view.
package unnamed;

import java.util.Objects;

public final class AdViewKey {
    public final String namespace;
    public final String id;

    public AdViewKey(String namespace, String id) {
        this.namespace = namespace;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdViewKey && Objects.equals(namespace, ((AdViewKey) other).namespace)
            && Objects.equals(id, ((AdViewKey) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, id);
    }
}
