// Stand-in for DivKit's mapping of a storage scope to the code used in storage keys.
package unnamed.divstore;

public final class ScopeCodes {
    private ScopeCodes() {
    }

    public static String scopeCode(StoreScope scope) {
        return scope.code;
    }
}
