/*
 * Scope that keeps a fixed reference to the SuccessResult2 it was built with.
 */
package unnamed;

public final class ScopeHolder extends ScopeBase {
    public final SuccessResult2 parent;

    public ScopeHolder(SuccessResult2 bTarget) {
        this.parent = bTarget;
    }
}
