/*
 * Handles each emitted value by casting it to Unit, passing the stored FocusManager to
 * DefaultsHelper.configure and returning Unit.INSTANCE. Both mode branches do the same work, so
 * the result does not depend on mode.
 */
package unnamed;
import androidx.compose.ui.focus.FocusManager;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ByteModeEmitter implements ValueEmitter {
    public final byte mode;
    public final FocusManager owner;

    public ByteModeEmitter(FocusManager owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        Unit unit = Unit.INSTANCE;

        switch (this.mode) {
            case 0:
                // A value that is not a Unit fails here with ClassCastException before configure
                // runs.
                Unit u = (Unit) value;
                DefaultsHelper.configure(this.owner);
                break;
            default:
                u = (Unit) value;
                DefaultsHelper.configure(this.owner);
                break;
        }

        return unit;
    }
}
