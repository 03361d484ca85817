/*
 * Mutable cursor that pairs a DataStore Serializer source with a length and a position, both
 * updated by callers.
 */
package unnamed;

import androidx.datastore.core.Serializer;

public final class RequestState {
    public final Object source;
    public int length;
    public int position;

    public RequestState(Serializer requestSource) {
        this.source = requestSource;
    }
}
