// Stand-in for the holder of DivKit's storage database.
package unnamed.divstore;

public class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
