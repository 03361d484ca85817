package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * A channel's iterator as the shrunk code drives it: hasNext with its continuation passed last
 * (it suspends until an element arrives or the channel closes), then next.
 */
public final class ChannelIterator {
    private final kotlinx.coroutines.channels.ChannelIterator<?> iterator;

    public ChannelIterator(ReceiveChannel<?> channel) {
        this.iterator = channel.iterator();
    }

    public Object hasNext(Continuation<?> continuation) {
        @SuppressWarnings("unchecked")
        Continuation<? super Boolean> c = (Continuation<? super Boolean>) continuation;
        return iterator.hasNext(c);
    }

    public Object next() {
        return iterator.next();
    }
}
