package unnamed;

import android.util.Property;

/**
 * Property that reads and writes a CircularRevealView's reveal info. Targets of any other type
 * fail with ClassCastException.
 */
public final class tw1 extends Property {
    /**
     * Shared instance whose value type is vw1.
     */
    public static final tw1 a = new tw1(vw1.class, "circularReveal");

    @Override
    public final Object get(Object object) {
        return ((CircularRevealView) object).getRevealInfo();
    }

    @Override
    public final void set(Object object, Object value) {
        ((CircularRevealView) object).setRevealInfo((vw1) value);
    }

    public tw1(Class cls, String name) {
        super(cls, name);
    }
}
