// Stand-in for the voice assistant SDK's generated proto message for a request sent to the assistant (the SDK's generated proto code is not available).
package unnamed;

import ru.yandex.quasar.protobuf.quark.DialogType;

/**
 * A request to the assistant: its id, the dialog it goes to and its JSON body. Without the SDK's
 * proto code it encodes to empty bytes.
 */
public final class AliceRequest {
    public final String requestId;
    public final String dialogId;
    public final DialogType dialogType;
    public final String json;

    public AliceRequest(String requestId, String dialogId, DialogType dialogType, String json) {
        this.requestId = requestId;
        this.dialogId = dialogId;
        this.dialogType = dialogType;
        this.json = json;
    }

    public byte[] encode() {
        return new byte[0];
    }
}
