/*
 * Identifies a value by a name within a KeyScope, with equality and hashing over both parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScopedKey implements ScopedIdentifier {

    public final String name;
    public final KeyScope scope;

    public ScopedKey(KeyScope scope, String name) {
        this.name = name;
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScopedKey) {
                ScopedKey obj2 = (ScopedKey) obj;
                // Names are compared with a null-tolerant check and scopes with their own equals;
                // two keys are equal only when both match.
                if (Intrinsics.areEqual(this.name, obj2.name) && this.scope.equals(obj2.scope)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both parts as scope hash plus 31 times name hash, consistent with equals.
        return this.scope.hashCode() + (this.name.hashCode() * 31);
    }
}
