/*
 * Reads the host command string stored under "HOST_COMMAND" in a Message's Bundle payload. A null
 * obj, an obj that is not a Bundle, or a Bundle without that string all produce the fixed text
 * "ERROR: Unsupported message type", so the result is never null.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import android.os.Bundle;
import android.os.Message;

import com.yandex.passport.internal.provider.communication.HostCommandParser;

public final class HostCommandMessageParser implements HostCommandParser {
    @Override // com.yandex.passport.internal.provider.communication.HostCommandParser
    public final Object parseHostCommand(Message message) {
        Object obj = message.obj;
        Bundle bundle = obj instanceof Bundle ? (Bundle) obj : null;
        String string = bundle != null ? bundle.getString("HOST_COMMAND") : null;
        if (string == null) {
            return "ERROR: Unsupported message type";
        }
        return string;
    }
}
