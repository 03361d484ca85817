/*
 * Maps a deep link authority to the one DeepLinkHandler registered for it, in a HashMap.
 */
package ru.yandex.searchlib.deeplinking;

import java.util.HashMap;

import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.util.Log;

public class DeepLinkHandlerManagerImpl implements DeepLinkHandlerManager {

    public final HashMap<String, DeepLinkHandler> handlers = new HashMap<>();

    public final void register(final String authority, final DeepLinkHandler handler) {
        // The first handler registered for an authority wins. Later registrations for the same
        // authority are dropped and only logged.
        if (handlers.containsKey(authority)) {
            AndroidLog logger = Log.logger;
        } else {
            AndroidLog logger = Log.logger;
            handlers.put(authority, handler);
        }
    }

}
