package unnamed.alicectl;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * AliceController's event queue: an unlimited kotlinx channel (Channel(UNLIMITED)) that the
 * capability callbacks (state, request update, error messages) are put on without suspending.
 */
public final class EventChannel {
    public final Channel channel;

    public EventChannel(int capacity) {
        this.channel = ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    /** Queues a message; the channel is unlimited, so this never waits. */
    public void send(Object message) {
        this.channel.offer(message);
    }
}
