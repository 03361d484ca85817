package unnamed;

import ru.yandex.mt.core.Destroyable;

/**
 * A camera-screen view (the OCR language and bottom bars, the camera view) that drops its
 * listeners and callbacks in destroy(); destroy is the one member its users override.
 */
public interface CameraCallback extends Destroyable {
}
