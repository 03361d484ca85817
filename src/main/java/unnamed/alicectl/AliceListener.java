package unnamed.alicectl;

import unnamed.AliceStatus;

/**
 * Told of the assistant controller's state and status (AliceController.addListener): the current
 * ones at once, then each change (unnamed.AliceListener is the capability's own listener).
 */
public interface AliceListener {
    void onStateUpdate(AliceState state);

    void onStatus(AliceStatus status);
}
