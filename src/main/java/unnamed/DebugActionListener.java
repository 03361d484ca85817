package unnamed;

import android.view.View;

/**
 * The debug screen's button that needs no screen state. Kind 0 crashes the app on purpose, to try
 * the crash reporting.
 */
public final class DebugActionListener implements View.OnClickListener {
    public final byte kind;

    public DebugActionListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        throw new RuntimeException("Test crash from the debug screen");
    }
}
