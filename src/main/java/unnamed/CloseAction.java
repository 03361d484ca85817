/*
 * Value object for an ad action that carries only its action-type string. a() returns that string,
 * and equals, hashCode and toString are all derived from it, so two instances with the same type
 * compare equal.
 */
package unnamed;

public final class CloseAction implements AdAction {
    public final String actionType;

    public CloseAction(String str) {
        this.actionType = str;
    }

    @Override
    public final String a() {
        return this.actionType;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // The same instance short-circuits to true; otherwise only another CloseAction with an
        // equal string matches.
        if (this != obj) {
            if (obj instanceof CloseAction) {
                z = this.actionType.equals(((CloseAction) obj).actionType);
            } else {
                z = false;
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.actionType.hashCode();
    }

    @Override
    public final String toString() {
        return Analytics.concat("CloseAction(actionType=", this.actionType, ")");
    }
}
