package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Shows a message with one action (TaggedRunnable tag 23: why the microphone is needed, with an
 * action that asks for it); onAction runs when the action is tapped.
 */
public interface PermissionDialogs {
    void show(int messageRes, int actionRes, Function0 onAction);
}
