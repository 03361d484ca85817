package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Visibility state of the analyze button of the translate input: it shows only while not hidden
 * (the input controller hides it for an empty input), not analyzing, and cameraGuard answers true.
 */
public final class MicButtonState {
    public final View analyzeButton;
    public final Function0 cameraGuard;
    public boolean hidden;
    public boolean analyzing;

    public MicButtonState(View analyzeButton, Function0 cameraGuard) {
        this.analyzeButton = analyzeButton;
        this.cameraGuard = cameraGuard;
    }
}
