package unnamed.alicectl;

import com.yandex.quark.jni.AliceError;

import unnamed.AliceStatus;
import unnamed.RequestUpdate;

/**
 * Told of the assistant controller's state and status (AliceController.addListener): the current
 * ones at once, then each change, and of errors. The capability (DirectiveConnection.addListener)
 * tells AliceController the same way, and also of request updates; a listener that does not care
 * about errors or request updates ignores them.
 */
public interface AliceListener {
    void onStateUpdate(AliceState state);

    void onStatus(AliceStatus status);

    default void onError(AliceError error) {
    }

    default void onRequestUpdate(RequestUpdate request) {
    }
}
