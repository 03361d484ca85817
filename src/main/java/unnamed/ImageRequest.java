/*
 * Ties one Bitmap request, keyed by a string, to the ImageBatchLoader that tracks it. cancel
 * detaches the request from the loader's active or pending entry for that key, and cancels the
 * entry's task once no requests remain on it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public final class ImageRequest {

    public final ImageBatchLoader index;
    public Bitmap bitmap;
    public final String key;
    public final ImageCallback callback;

    public ImageRequest(ImageBatchLoader entryIndex, Bitmap bitmap, String str, ImageCallback imageCallback) {
        this.index = entryIndex;
        this.bitmap = bitmap;
        this.key = str;
        this.callback = imageCallback;
    }

    public final void cancel() {
        ImageBatchLoader entryIndex = this.index;
        HashMap map = (HashMap) entryIndex.pendingEntries;
        HashMap map2 = (HashMap) entryIndex.activeEntries;
        // Off the main thread the maps are left untouched: the message goes to
        // ErrorReporter.report and the method returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ErrorReporter.report("Must be invoked from the main thread.");
            return;
        }
        if (this.callback != null) {
            String str = this.key;
            EntryHolder entryHolder = (EntryHolder) map2.get(str);
            // An active entry for the key wins, and the pending map is searched only when none is
            // active. For example, with two requests on one active entry, cancelling the first
            // keeps the task running; cancelling the second empties the list, cancels the task and
            // drops the key.
            if (entryHolder != null) {
                ArrayList arrayList = entryHolder.requests;
                arrayList.remove(this);
                if (arrayList.size() == 0) {
                    entryHolder.task.cancel();
                    map2.remove(str);
                    return;
                }
                return;
            }
            EntryHolder entryHolder2 = (EntryHolder) map.get(str);
            if (entryHolder2 != null) {
                ArrayList arrayList2 = entryHolder2.requests;
                arrayList2.remove(this);
                if (arrayList2.size() == 0) {
                    entryHolder2.task.cancel();
                }
                if (arrayList2.size() == 0) {
                    map.remove(str);
                }
            }
        }
    }
}
