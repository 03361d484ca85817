/*
 * Immutable action value that carries one boolean, isChecked, and implements TranslationAction.
 * Equality and hashCode both depend on isChecked alone, so two instances with the same flag are
 * interchangeable as map or set keys.
 */
package unnamed;

public final class DebugErrorIndicatorState implements TranslationAction {
    public final boolean isChecked;

    public DebugErrorIndicatorState(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DebugErrorIndicatorState)) {
            return false;
        }
        DebugErrorIndicatorState onDebugErrorIndicatorSwitch = (DebugErrorIndicatorState) obj;
        if (this.isChecked == onDebugErrorIndicatorSwitch.isChecked) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        // The text names OnDebugErrorIndicatorSwitch rather than the class's own name.
        return "OnDebugErrorIndicatorSwitch(isChecked=" + this.isChecked + ")";
    }
}
