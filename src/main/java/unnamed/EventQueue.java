package unnamed;

import kotlinx.coroutines.EventLoop;

/**
 * The kotlinx.coroutines EventLoop under this package's name: the event loop a blocked thread runs
 * while it waits for a coroutine.
 */
public abstract class EventQueue extends EventLoop {
}
