package unnamed;

import java.util.Objects;

/**
 * A snapshot of a ParamsKey: its code and pending flag as they were when it was taken, and its four
 * strings. Two snapshots are equal when all six values are.
 */
public final class ImmutableParams {
    public final short code;
    public final String identifier;
    public final String label;
    public final String category;
    public final String sourceUrl;
    public final boolean pending;

    public ImmutableParams(short code, String identifier, String label, String category, String sourceUrl, boolean pending) {
        this.code = code;
        this.identifier = identifier;
        this.label = label;
        this.category = category;
        this.sourceUrl = sourceUrl;
        this.pending = pending;
    }

    /** The source language code (the key's category). */
    public final String getSource() {
        return this.category;
    }

    /** The target language code (the key's sourceUrl). */
    public final String getTarget() {
        return this.sourceUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImmutableParams)) {
            return false;
        }
        ImmutableParams params = (ImmutableParams) other;
        return this.code == params.code
                && this.pending == params.pending
                && Objects.equals(this.identifier, params.identifier)
                && Objects.equals(this.label, params.label)
                && Objects.equals(this.category, params.category)
                && Objects.equals(this.sourceUrl, params.sourceUrl);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.code, this.identifier, this.label, this.category, this.sourceUrl, this.pending);
    }

    @Override
    public final String toString() {
        return "ImmutableParams(code=" + this.code + ", identifier=" + this.identifier + ", label=" + this.label
                + ", category=" + this.category + ", sourceUrl=" + this.sourceUrl + ", pending=" + this.pending + ")";
    }
}
