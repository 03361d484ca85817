package unnamed;

/**
 * Identifies one assistant dialog by its id text. Equal when the ids are equal.
 */
public final class DialogId {
    public final String id;

    public DialogId(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DialogId && this.id.equals(((DialogId) other).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "DialogId(id=" + this.id + ")";
    }
}
