/*
 * Walks each batch in the entry index's ready map and answers every request that has a callback,
 * from the batch's bitmap or from its error; then empties the map and drops flushTask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Delivers the image loader's batched responses (DispatchRunnable3's kind 28, posted by
 * RequestHelper.updateEntry 100 ms after the first ready entry).
 */
public final class BatchDeliveryTask implements Runnable {
    public final EntryIndex entryIndex;

    public BatchDeliveryTask(EntryIndex entryIndex) {
        this.entryIndex = entryIndex;
    }

    @Override
    public final void run() {
        EntryIndex entryIndex = this.entryIndex;
        HashMap batches = (HashMap) entryIndex.ready;
        for (EntryHolder batch : (Collection<EntryHolder>) batches.values()) {
            ArrayList containers = batch.requests;
            int size = containers.size();
            int position = 0;
            while (position < size) {
                Object container = containers.get(position);
                position++;
                ImageRequest request = (ImageRequest) container;
                ImageCallback callback = request.callback;
                // Requests without a callback get nothing, yet still leave along with their batch.
                if (callback == null) {
                    continue;
                }
                RequestError error = batch.error;
                // No error: each request gets the batch's shared bitmap before its callback runs.
                if (error == null) {
                    request.bitmap = batch.responseBitmap;
                    callback.onResponse(request, false);
                    continue;
                }
                callback.onError(error);
            }
        }

        // Emptied only after the loop, since changing the map while iterating values() would fail.
        batches.clear();
        entryIndex.flushTask = null;
    }
}
