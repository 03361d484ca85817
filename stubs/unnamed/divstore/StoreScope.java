// Stand-in for the scope of a stored DivKit variable; its code goes into the storage key.
package unnamed.divstore;

public final class StoreScope {
    public final String code;

    public StoreScope(String code) {
        this.code = code;
    }
}
