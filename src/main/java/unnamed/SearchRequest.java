/*
 * Holds a search request's eight values as final fields, set once in the constructor in the order
 * they are declared, and offers no methods.
 */
package unnamed;

import java.util.ArrayList;

/** A dictionary search for the sent text, as ChatSessionController builds it. */
public final class SearchRequest {
    public final String targetCode;
    public final String text;
    /**
     * The constructor stores the caller's list itself. Changing that list afterwards changes what
     * this request holds.
     */
    public final ArrayList targets;
    public final String type;
    public final Object extra;
    public final int flags;
    public final Object options;
    public final boolean online;

    public SearchRequest(String targetCode, String text, ArrayList targets, String type, Object extra, int flags, Object options, boolean online) {
        this.targetCode = targetCode;
        this.text = text;
        this.targets = targets;
        this.type = type;
        this.extra = extra;
        this.flags = flags;
        this.options = options;
        this.online = online;
    }
}
