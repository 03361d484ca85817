package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * One image load shared by every request for the same key; the load is cancelled when the last
 * request leaves. When the load ends, its result (the finished request, the bitmap, or the error)
 * is kept here until the batched delivery hands it to every waiting request.
 */
public final class EntryHolder {
    public final Cancellable2 task;
    public final ArrayList requests = new ArrayList();
    public HtmlRequest request;
    public Bitmap responseBitmap;
    public RequestError error;

    public EntryHolder(Cancellable2 task, ImageRequest request) {
        this.task = task;
        this.requests.add(request);
    }
}
