package unnamed.alicectl;

import unnamed.AliceController;
import unnamed.Logger3;

/**
 * Built by AliceController's constructor with its logger and itself (around the creation of the
 * event queue); AliceController keeps no reference to it.
 */
public final class ControllerObserver {
    public final Logger3 logger;
    public final AliceController controller;

    public ControllerObserver(Logger3 logger, AliceController controller) {
        this.logger = logger;
        this.controller = controller;
    }
}
