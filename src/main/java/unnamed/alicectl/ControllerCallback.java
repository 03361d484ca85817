package unnamed.alicectl;

import unnamed.AliceController;

/**
 * The second callback (kind 4) AliceController builds for its request queue. TypeAdapterE's
 * two-argument constructor does not keep it, so nothing calls it: the controller and kind only
 * (unnamed.ControllerCallback is a message popup's callback).
 */
public final class ControllerCallback {
    public final AliceController controller;
    public final byte kind;

    public ControllerCallback(AliceController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }
}
