package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

/** The scope a channel flow's producer sends its values through. */
public interface ProducerHandle extends ProducerScope<Object> {
}
