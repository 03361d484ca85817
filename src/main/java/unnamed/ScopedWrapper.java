/*
 * Holds a Scope inside a ScopeBase subclass and adds no behavior.
 */
package unnamed;

import unnamed.scopewrap.Scope;

public final class ScopedWrapper extends ScopeBase {
    public final Scope scope;

    public ScopedWrapper(Scope scope) {
        this.scope = scope;
    }
}
