package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The button of a message: its label as a string resource and what a tap runs.
 */
public final class MessageAction implements ControllerCallback {
    public final int textRes;
    public final Function0 onClick;

    public MessageAction(int textRes, Function0 onClick) {
        this.textRes = textRes;
        this.onClick = onClick;
    }
}
