/*
 * A Runnable that, when run, asks the holder's primary EntryIndex to load the entry under key
 * between start and end, with results going to an ImageSpanBinder built from the holder, options
 * and callback.
 */
package unnamed;

import java.util.HashMap;

public final class PopulateTask implements Runnable {
    public final TypedHolder holder;
    public final String key;
    public final int start;
    public final int end;
    public final HashMap options;
    public final BitmapRequest callback;

    public PopulateTask(TypedHolder imageSpanHolder, String str, int i, int i2, HashMap hashMap, BitmapRequest loadCallback) {
        this.holder = imageSpanHolder;
        this.key = str;
        this.start = i;
        this.end = i2;
        this.options = hashMap;
        this.callback = loadCallback;
    }

    public final void run() {
        TypedHolder holder = this.holder;
        // The holder's primary object must be an EntryIndex, or the cast fails when the task runs.
        EntryIndex entryIndex = (EntryIndex) holder.primary;
        ImageSpanBinder imageSpanBinder = new ImageSpanBinder(holder, this.options, this.callback);
        entryIndex.load(this.key, imageSpanBinder, this.start, this.end);
    }
}
