package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.webchat.AppLogger;

/**
 * Named only by WebChatUrlObserver, which nothing builds: the web chat's view controller, with
 * its page state (IdleState, LoadingState ...) and the time it was opened (0 while not opened).
 * The members it uses, no body known.
 */
public abstract class WebChatViewController {
    public AppLogger logger;
    public MutableStateFlow state;
    public long openedAt;
}
