/*
 * Singleton encoder that writes the a field of a wh9 under the single "messagingClientEvent"
 * descriptor, whose property map is built once in the static initializer.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingEventEncoder implements a7a {
    public static final MessagingEventEncoder INSTANCE = new MessagingEventEncoder();
    public static final ei6 messagingClientEventDescriptor;

    static {
        HashMap map = dqa.k(ahb.class, new ag0(1));
        messagingClientEventDescriptor = new ei6("messagingClientEvent", dqa.l(map));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        ((b7a) obj2).a(messagingClientEventDescriptor, ((wh9) obj).a);
    }
}
