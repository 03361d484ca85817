package unnamed.webchat;

import unnamed.Logger3;

/**
 * Named only by WebChatUrlObserver, which nothing builds: the web chat's logger, a Logger3 (it
 * calls debug). unnamed.AppLogger is another meaning.
 */
public interface AppLogger extends Logger3 {
}
