package unnamed;

import java.util.List;

/**
 * A translation answer: its direction (such as "en-ru"), the request id when the server gave one,
 * and its entries in order (translated lines or dictionary entries).
 */
public final class TextResult {

    public final String direction;
    public final String requestId;
    public final List entries;

    public TextResult(String direction, String requestId, List entries) {
        this.direction = direction;
        this.requestId = requestId;
        this.entries = entries;
    }

    public final String getDirection() {
        return this.direction;
    }

    public final String getId() {
        return this.requestId;
    }

    public final List getEntries() {
        return this.entries;
    }

    /**
     * The entries joined line by line.
     */
    public final String getText() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.entries.size(); i++) {
            if (i > 0) {
                sb.append('\n');
            }
            sb.append(this.entries.get(i));
        }
        return sb.toString();
    }
}
