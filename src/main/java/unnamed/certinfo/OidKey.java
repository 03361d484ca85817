package unnamed.certinfo;

/**
 * An object identifier in dotted form, used as a key for certificate extensions.
 */
public final class OidKey {
    public final String id;

    public OidKey(String id) {
        if (id == null || !id.matches("[0-2](\\.[0-9]+)+")) {
            throw new IllegalArgumentException("string " + id + " not an OID");
        }
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof OidKey && this.id.equals(((OidKey) obj).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return this.id;
    }
}
