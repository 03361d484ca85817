/*
 * An accessibility command that moves a SideSheetBehavior to a preset state and always reports the
 * action as handled.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateListener implements androidx.core.view.accessibility.AccessibilityViewCommand {

    public final byte state;
    public final SideSheetBehavior sheet;

    public SideSheetStateListener(SideSheetBehavior sideSheetBehavior, int state) {
        this.sheet = sideSheetBehavior;
        // The state is narrowed to a byte, so any value outside -128..127 wraps before it reaches
        // setState.
        this.state = (byte) state;
    }

    @Override
    public final boolean perform(View view, androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments arguments) {
        this.sheet.setState(state);
        return true;
    }
}
