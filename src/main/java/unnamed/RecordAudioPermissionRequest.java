package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks for the microphone permission (request code 100) from a dialog's positive action
 * (DispatchThunk's kind 24).
 */
public final class RecordAudioPermissionRequest implements Function0 {
    public final Object target;

    public RecordAudioPermissionRequest(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ((PermissionHolder) this.target).requester.request(100, "android.permission.RECORD_AUDIO");
        return Unit.INSTANCE;
    }
}
