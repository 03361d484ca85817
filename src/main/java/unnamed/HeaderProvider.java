package unnamed;

import java.util.LinkedHashMap;

/**
 * Named only by WebChatUrlObserver, which nothing builds: the headers sent with each chat URL it
 * loads.
 */
public interface HeaderProvider {
    LinkedHashMap getHeaders();
}
