/*
 * Adds no behaviour; the lazy view and the int go straight to IndexedHolder.
 */
package unnamed;
import kotlin.Lazy;

public final class PagerHolder extends IndexedHolder {
    public PagerHolder(Lazy lazyView, int i) {
        super(lazyView, i);
    }
}
