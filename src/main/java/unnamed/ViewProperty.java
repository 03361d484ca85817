/*
 * Reads and writes one attribute of a View through the Property interface, with get and set both
 * switching on the kind fixed at construction.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/**
 * The view properties of ViewUtils3, by kind: 10 the transition alpha (a Float, through
 * ViewUtils3.impl), 11 the clip bounds (a Rect).
 */
public final class ViewProperty extends Property {
    public final int kind;

    public ViewProperty(Class cls, String name, byte kind) {
        super(cls, name);
        this.kind = kind;
    }

    @Override
    public final Object get(Object object) {
        switch (this.kind) {
            case 10:
                return ViewUtils3.impl.getTransitionAlpha((View) object);
            case 11:
                // Gives a copy of the clip rectangle, or null when none is set.
                return ((View) object).getClipBounds();
            default:
                // A kind other than 10 or 11 fails only when get or set is called, not at
                // construction.
                throw new IllegalStateException("ViewProperty kind " + this.kind);
        }
    }

    @Override
    public final void set(Object object, Object value) {
        switch (this.kind) {
            case 10:
                ViewUtils3.impl.setTransitionAlpha((View) object, (Float) value);
                return;
            case 11:
                ((View) object).setClipBounds((Rect) value);
                return;
            default:
                throw new IllegalStateException("ViewProperty kind " + this.kind);
        }
    }
}
