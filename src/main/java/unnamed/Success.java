/*
 * The successful ValidationResult, carrying a list of warnings. Equality and hash code follow the
 * list's own, so two Success objects with equal warning lists are equal.
 */
package unnamed;

import java.util.List;

public final class Success implements ValidationResult {
    public final List warnings;

    public Success(List list) {
        this.warnings = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        // A null warnings list makes equals and hashCode throw NullPointerException.
        if (!this.warnings.equals(((Success) obj).warnings)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.warnings.hashCode();
    }

    public final String toString() {
        return "Success(warnings=" + this.warnings + ")";
    }
}
