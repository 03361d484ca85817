/*
 * An immutable set of three flags with equality over all three, plus a copy helper that clears
 * chosen flags through a bit mask.
 */
package unnamed;

public final class ToggleState {
    public final boolean enabled;
    public final boolean expanded;
    public final boolean visible;

    /**
     * The arguments come as enabled, visible, expanded, which is not the order the fields are
     * declared in.
     */
    public ToggleState(boolean enabled, boolean visible, boolean expanded) {
        this.enabled = enabled;
        this.visible = visible;
        this.expanded = expanded;
    }

    // Each set bit of i keeps the matching flag; a cleared bit resets it to false.
    public static ToggleState copy(ToggleState toggleState, int i) {
        // Example: i = 5 sets bits 1 and 4, so enabled and expanded are kept and visible becomes
        // false; i = 0 gives all false.
        boolean enabled = (i & 1) != 0 ? toggleState.enabled : false;
        boolean visible = (i & 2) != 0 ? toggleState.visible : false;
        boolean expanded = (i & 4) != 0 ? toggleState.expanded : false;
        // With i = 0 no flag is read, so this call still makes a null toggleState throw
        // NullPointerException.
        toggleState.getClass();
        return new ToggleState(enabled, visible, expanded);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleState)) {
            return false;
        }
        ToggleState toggleState = (ToggleState) obj;
        if (this.enabled != toggleState.enabled) {
            return false;
        }
        if (this.visible != toggleState.visible) {
            return false;
        }
        if (this.expanded != toggleState.expanded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal states give equal hashes.
        return Boolean.hashCode(this.expanded) + HashCodes.combine(Boolean.hashCode(this.enabled) * 31, 31, this.visible);
    }
}
