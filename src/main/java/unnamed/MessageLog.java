/*
 * Appends messages to a list owned by the caller, each prefixed with the source's tag and a colon,
 * so tag "net" with message "timeout" stores "net: timeout".
 */
package unnamed;

import java.util.ArrayList;
import unnamed.msglog.MessageSource;

public final class MessageLog {
    public final ArrayList<String> messages;
    public final MessageSource tagSource;

    public void addPrefixedMessage(String message) {
        String prefix = this.tagSource.tag + ": " + message;
        this.messages.add(prefix);
    }

    public MessageLog(ArrayList<String> messages, MessageSource source) {
        this.messages = messages;
        this.tagSource = source;
    }
}
