package com.yandex.passport.internal.provider.communication;

import android.os.Message;

/**
 * Reads the command that the host app sent in a Message.
 */
public interface HostCommandParser {
    Object parseHostCommand(Message message);
}
