/*
 * A listener whose behaviour is selected by the mode byte, with every call forwarded to the rxf
 * owner. Mode 0 relays a zero value from a() to owner.h() and records state changes from c(). Any
 * other mode ignores a() and uses c() to move focus out of the owner.
 */
package unnamed;

public final class FocusListener extends mxf {

    public final byte mode;
    public final rxf owner;

    public FocusListener(rxf watcher, byte mode) {
        super();
        this.mode = mode;
        this.owner = watcher;
    }

    @Override
    public void a(int i) {
        switch (mode) {
            case 0:
                if (i == 0) {
                    owner.h();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void c(int state) {
        byte currentMode = this.mode;
        rxf lockedFocusViewHolder = this.owner;
        switch (currentMode) {
            case 0:
                // A new state is stored, and owner.t.H() called, only when it differs from the
                // current one. Repeating the same state does nothing.
                if (lockedFocusViewHolder.d != state) {
                    lockedFocusViewHolder.d = state;
                    lockedFocusViewHolder.t.H();
                    return;
                }
                return;
            default:
                // If focus is still inside the owner after clearFocus, focus is requested on
                // owner.j with the argument 2.
                lockedFocusViewHolder.clearFocus();
                if (lockedFocusViewHolder.hasFocus()) {
                    lockedFocusViewHolder.j.requestFocus(2);
                    return;
                }
                return;
        }
    }
}
