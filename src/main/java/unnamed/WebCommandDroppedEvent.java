/*
 * Web event named web_command_dropped that carries the command as its only attribute. Equality,
 * hashing and the string form all depend on the command alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;

public final class WebCommandDroppedEvent extends WebEvent {
    public final String command;

    public WebCommandDroppedEvent(String command) {
        // singletonMap makes the attribute map immutable, holding exactly the one command entry.
        super("web_command_dropped", Collections.singletonMap("command", command));
        this.command = command;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebCommandDroppedEvent)) {
            return false;
        }

        WebCommandDroppedEvent that = (WebCommandDroppedEvent) other;

        return Intrinsics.areEqual(command, that.command);
    }

    @Override
    public final int hashCode() {
        return command.hashCode();
    }

    @Override
    public final String toString() {
        return "WebCommandDroppedEvent(command=" + command + ")";
    }
}
